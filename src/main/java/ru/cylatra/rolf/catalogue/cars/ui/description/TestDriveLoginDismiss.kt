/*
 * Routes a test-drive login-dialog dismissal to the fragment's onLoginDialogDismiss.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

private class TestDriveLoginDismiss(private val fragment: CarDescriptionFragment) : () -> Unit {
    override fun invoke() {
        fragment.onLoginDialogDismiss()
    }
}
