/*
 * Shows a Material alert dialog with a fixed info title, a caller-supplied message and one button
 * that dismisses it, storing the message in the fragment arguments.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class InfoDialog() : DialogFragment() {
    /**
     * Callers use this constructor; the message goes into the arguments bundle, not a field.
     */
    constructor(message: String) : this() {
        arguments = bundleOf(ARG_MESSAGE to message)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the same message.
     */
    private val message: String?
        get() = arguments?.getString(ARG_MESSAGE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built on each creation, reading the message back from the arguments.
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.info)
            .setMessage(message)
            .setPositiveButton("\u041e\u041a") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        /**
         * Key under which the message is stored in the arguments bundle.
         */
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-message"
    }
}
