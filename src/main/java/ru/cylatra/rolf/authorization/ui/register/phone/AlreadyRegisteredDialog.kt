/*
 * Shows a Material alert saying the user is already registered. Choosing login sends the router
 * back to the login phone screen and then closes the dialog. Cancel only closes it.
 */
package ru.cylatra.rolf.authorization.ui.register.phone

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens

@AndroidEntryPoint
class AlreadyRegisteredDialog : Hilt_AlreadyRegisteredDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(
        requireContext(),
        R.style.ThemeOverlay_App_MaterialAlertDialog
    )
        .setTitle(R.string.register_alert_title)
        .setMessage(R.string.register_alert_message)
        .setPositiveButton(R.string.login) { _, _ ->
            router.backTo(Screens.loginPhone())
            // The dialog is dismissed after backTo, so it does not stay open over the login
            // screen.
            dismiss()
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            dismiss()
        }
        .create()
}
