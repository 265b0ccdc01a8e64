/*
 * Supplies a Hilt-enabled dialog fragment whose dialog is built entirely by
 * AlertDialogManager.createOsagoSuccessDialog, which receives this fragment.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result

import android.app.Dialog
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class OsagoCreateAgreementSuccess:Hilt_OsagoCreateAgreementSuccess() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogManager.createOsagoSuccessDialog(this)
    }

}
