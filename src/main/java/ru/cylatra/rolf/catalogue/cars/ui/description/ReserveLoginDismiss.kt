/*
 * Passes a reserve login-dialog dismissal on to the fragment's onLoginDialogDismiss.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

private class ReserveLoginDismiss(private val fragment: CarDescriptionFragment) : () -> Unit {
    override fun invoke() {
        fragment.onLoginDialogDismiss()
    }
}
