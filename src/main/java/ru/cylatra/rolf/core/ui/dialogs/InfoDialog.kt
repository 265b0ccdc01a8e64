package ru.cylatra.rolf.core.ui.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

class InfoDialog() : DialogFragment() {
    constructor(message: String, dismissCallback: () -> Unit = {}) : this() {
        arguments = bundleOf(ARG_MESSAGE to message)
        this.dismissCallback = dismissCallback
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the same message.
     */
    private val message: String?
        get() = arguments?.getString(ARG_MESSAGE)

    /** A lambda can't go into the arguments: a recreated dialog has none, and closing it runs nothing. */
    var dismissCallback: () -> Unit = {}
        private set

    // Shows a titled info message with a single OK button.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(R.string.info)
            .setMessage(message)
            .setOnDismissListener { dismissCallback.invoke() }
            .setPositiveButton(R.string.ok_caps) { dialog, _ ->
                dismissCallback.invoke()
                // dismissCallback is wired both here and to the dismiss listener, which dismiss()
                // may also fire.
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-message"
    }
}
