/*
 * Forwards a leasing login-dialog dismissal to the fragment's onLoginDialogDismiss.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

private class LeasingLoginDismiss(private val fragment: CarDescriptionFragment) : () -> Unit {
    override fun invoke() {
        fragment.onLoginDialogDismiss()
    }
}
