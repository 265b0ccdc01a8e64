/*
 * Click handler for the loyalty program entry. It logs an analytics event first. An authorized
 * user then gets a LoyaltyDialog built from the current profile, and anyone else is asked to log
 * in through the LauncherActivity's bottom sheet. The dialog stays in fragment.loyaltyDialog until
 * LoyaltyDialogOnCancel clears it.
 */
package ru.cylatra.rolf.main.ui

import android.view.View
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyDialog

internal class ProgramLoyaltyClick(
    private val fragment: MainFragment,
    private val authorized: Boolean
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.tracker.logEvent(AnalyticsEvent.ProgramLoyaltyInProfile)

        // authorized is fixed when the handler is built, so it reflects the login state at that
        // moment, not at click time.
        if (authorized) {
            fragment.loyaltyDialog =
                LoyaltyDialog(fragment.viewModel.profile.value!!).apply {
                    onCancel = LoyaltyDialogOnCancel(fragment)
                }
            fragment.loyaltyDialog?.show(
                fragment.childFragmentManager,
                "loyalty-dialog"
            )
        } else {
            (fragment.activity as? LauncherActivity)?.let {
                // Dismissing the sheet returns control to fragment.onLoginDialogDismiss.
                it.showLoginBottomSheet(ProgramLoyaltyLoginDismiss(fragment))
            }
        }
    }
}
