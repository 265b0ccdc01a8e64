/*
 * Shows a result alert that cannot be cancelled. Which variant appears depends on a boolean that
 * newInstance stores in the fragment arguments, so the choice survives when the fragment is
 * recreated.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class OsagoResultDialog : Hilt_OsagoResultDialog() {

    /**
     * Read once, on first access. A missing bundle or key gives false, so an instance built
     * without newInstance is treated as unsuccessful.
     */
    private val isSuccess: Boolean by lazy { arguments?.getBoolean("ru.cylatra.rolf.argument_entry") ?: false }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built, so neither the back press nor a touch outside closes it;
        // only the dialog's own buttons can.
        isCancelable = false
        return AlertDialogManager.createOsagoResultDialog(this, isSuccess)
    }

    companion object {

        fun newInstance(success: Boolean) = OsagoResultDialog().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_entry" to success)
        }
    }
}
