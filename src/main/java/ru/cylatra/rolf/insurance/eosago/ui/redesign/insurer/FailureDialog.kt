/*
 * Shows a failure alert as a dialog fragment, handing all construction of the dialog to
 * AlertDialogManager with this fragment as its host.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import ru.cylatra.rolf.utils.AlertDialogManager

class FailureDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogManager.createFailureDialog(this)
    }
}
