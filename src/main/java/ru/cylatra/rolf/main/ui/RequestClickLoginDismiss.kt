/*
 * No-argument callback that hands a login dismissal back to the fragment's onLoginDialogDismiss.
 */
package ru.cylatra.rolf.main.ui

internal class RequestClickLoginDismiss(
    private val receiver: MainFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onLoginDialogDismiss()
    }
}
