/*
 * Shows a non-cancelable Material alert with a fixed tow-truck message from resources and one done
 * button, which closes the dialog and then calls positiveListener.
 */
package ru.cylatra.rolf.tow_truck.application.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

/**
 * A dialog the system recreates has lost positiveListener, so there its button only closes it.
 */
class TowTruckVisitDialog(private val positiveListener: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(R.string.tow_truck_negative_dialog_message_from_visit)
            .setPositiveButton(R.string.done) { _, _ ->
                dismiss()
                // Called after dismiss() has been requested, so the dialog is already closing when
                // the listener runs.
                positiveListener()
            }
            .create()
    }
}
