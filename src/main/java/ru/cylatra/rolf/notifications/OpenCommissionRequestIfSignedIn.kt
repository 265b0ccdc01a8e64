/*
 * For a signed-in user, starts a new chain on the selected tab's router with selectBuyoutType
 * followed by commissionBuyout. A missing tab fragment or router makes it a no-op.
 */
package ru.cylatra.rolf.notifications

import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

internal class OpenCommissionRequestIfSignedIn(
    private val activity: LauncherActivity
) : Function0<Unit> {
    override fun invoke() {
        // Юзер не авторизован - ничего не делаем
        if (activity.authStorage.isUserAuthorized()) {
            activity
                .getSelectedTabFragment()
                ?.router
                ?.newChain(
                    Screens.selectBuyoutType(),
                    Screens.commissionBuyout()
                )
        }
    }
}
