/*
 * Shows a result alert for the prolongation that cannot be cancelled. The success flag is put into
 * the arguments by newInstance, and a missing flag is read as false.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class OsagoProlongationResultDialog : Hilt_OsagoProlongationResultDialog() {

    private val isSuccess: Boolean by lazy { arguments?.getBoolean("ru.cylatra.rolf.argument_entry") ?: false }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without this, the back press or a touch outside could close the alert, bypassing the
        // handling attached to its buttons by AlertDialogManager.
        isCancelable = false
        return AlertDialogManager.createOsagoProlongationResult(this, isSuccess)
    }

    companion object {

        fun newInstance(success: Boolean) = OsagoProlongationResultDialog().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_entry" to success)
        }
    }
}
