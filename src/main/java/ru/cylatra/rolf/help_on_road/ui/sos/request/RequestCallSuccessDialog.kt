/*
 * Builds a non-cancelable Material alert that confirms a call request was sent. Its only button
 * closes the dialog and then passes Screens.myRolf() to the router's newRootChain.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.request

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class RequestCallSuccessDialog : Hilt_RequestCallSuccessDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close the dialog, so the Done button is the only
        // way out of it.
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(getString(R.string.request_success))
            .setMessage(getString(R.string.manager_you_contact))
            .setPositiveButton(getString(R.string.done)) { _, _ ->
                dismiss()
                router.newRootChain(Screens.myRolf())
            }
            .create()
    }
}
