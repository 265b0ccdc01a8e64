package ru.cylatra.rolf.tow_truck.application.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class TowTruckAccessApplicationDialog() : DialogFragment() {
    constructor(textMessage: String, positiveListener: () -> Unit) : this() {
        arguments = bundleOf(ARG_MESSAGE to textMessage)
        this.positiveListener = positiveListener
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the same message.
     */
    private val textMessage: String?
        get() = arguments?.getString(ARG_MESSAGE)

    /** A lambda can't go into the arguments: a recreated dialog has none, and its button only closes it. */
    private var positiveListener: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so the positive button is the user's only way to close the dialog.
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(textMessage)
            .setPositiveButton(R.string.done) { _, _ ->
                dismiss()
                // Dismiss is requested before positiveListener runs.
                positiveListener()
            }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-message"
    }
}
