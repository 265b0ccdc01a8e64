/*
 * Cancel handler for the registration dialog. It first fires the dialog's own onClosed callback,
 * then drops the fragment's reference to the dialog.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.edm.ui.dialog.RegistrationDialog

internal class PushRegistrationCancel(
    private val dialog: RegistrationDialog,
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        dialog.onClosed?.invoke()
        fragment.registrationDialog = null
    }
}
