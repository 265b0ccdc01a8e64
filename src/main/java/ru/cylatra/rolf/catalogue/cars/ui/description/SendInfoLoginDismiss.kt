/*
 * Relays a send-info login-dialog dismissal to the fragment's onLoginDialogDismiss handler.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

private class SendInfoLoginDismiss(private val fragment: CarDescriptionFragment) : () -> Unit {
    override fun invoke() {
        fragment.onLoginDialogDismiss()
    }
}
