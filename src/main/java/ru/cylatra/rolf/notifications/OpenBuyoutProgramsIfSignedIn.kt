/*
 * For a signed-in user, starts a new chain on the selected tab's router: selectBuyoutType, then
 * commissionBuyout, then commissionAboutPrograms. With no selected tab fragment or router, nothing
 * happens.
 */
package ru.cylatra.rolf.notifications

import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

internal class OpenBuyoutProgramsIfSignedIn(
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
                    Screens.commissionBuyout(),
                    Screens.commissionAboutPrograms()
                )
        }
    }
}
