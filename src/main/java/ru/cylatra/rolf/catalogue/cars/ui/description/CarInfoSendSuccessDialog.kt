/*
 * SHOWS A MATERIAL ALERT DIALOG WITH A TITLE, A MESSAGE AND ONE BUTTON THAT CLOSES IT, WITH ALL
 * TEXTS TAKEN FROM STRING RESOURCES.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class CarInfoSendSuccessDialog : Hilt_CarInfoSendSuccessDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext() THROWS IF THE FRAGMENT IS DETACHED; THE THEME OVERLAY STYLES ONLY THIS
        // DIALOG.
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(getString(R.string.report_success_sended))
            .setMessage(getString(R.string.latter_sent_email_soon))
            .setPositiveButton(getString(R.string.done)) { dialog, _ ->
                dialog.dismiss()
            }.create()
    }
}
