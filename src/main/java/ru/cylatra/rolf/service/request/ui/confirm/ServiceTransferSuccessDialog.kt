/*
 * Shows a non-cancellable message confirming a service transfer, with a single Done button. Done
 * dismisses the dialog first and then runs the onSuccess callback from the caller, which defaults
 * to doing nothing.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

/**
 * A dialog the system recreates has lost onSuccess, so there Done only closes it.
 */
class ServiceTransferSuccessDialog(private val onSuccess: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Turning off cancelling leaves Done as the only way to close the dialog, so onSuccess is
        // not skipped by back or outside taps.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(R.string.redesign_service_request_success_transfer_description)
            .setPositiveButton(getString(R.string.done)) { dialog, _ -> // on success
                dialog.dismiss()
                onSuccess()
            }.create()
    }
}
