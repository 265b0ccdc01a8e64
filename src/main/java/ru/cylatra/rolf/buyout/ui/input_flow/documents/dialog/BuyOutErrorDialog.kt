/*
 * Shows a fixed error alert, built with MaterialAlertDialogBuilder in the app's dialog theme,
 * whose single positive button closes it and then runs positiveListener.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

/**
 * A dialog the system recreates has lost positiveListener, so there its button only closes it.
 */
class BuyOutErrorDialog(
    private val positiveListener: () -> Unit = {}
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps are ignored, so the positive button is the only way to
        // close the dialog.
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(R.string.buyout_error_dialog_title)
            .setMessage(R.string.buyout_error_dialog_message)
            .setPositiveButton(R.string.rating_status_good) { _, _ ->
                dismiss()
                // This runs after dismiss() has been requested, so the listener acts once the
                // dialog is closing.
                positiveListener()
            }
            .create()
    }
}
