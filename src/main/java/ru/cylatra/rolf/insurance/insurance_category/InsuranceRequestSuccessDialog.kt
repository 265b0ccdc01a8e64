package ru.cylatra.rolf.insurance.insurance_category

import android.app.Dialog
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class InsuranceRequestSuccessDialog : Hilt_InsuranceRequestSuccessDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialogManager.createInsuranceDialog(this)

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy except a configuration change, so dismissing the dialog also exits the current screen.
        if (activity?.isChangingConfigurations != true) {
            router.exit()
        }
    }
}
