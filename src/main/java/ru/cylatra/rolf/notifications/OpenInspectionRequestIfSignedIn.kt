/*
 * Opens the autoGarantRequest screen on the selected tab's router, only for an authorised user.
 * With no selected tab fragment or router, the safe calls do nothing.
 */
package ru.cylatra.rolf.notifications

import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

internal class OpenInspectionRequestIfSignedIn(
    private val activity: LauncherActivity
) : Function0<Unit> {
    override fun invoke() {
        // Юзер не авторизован - ничего не делаем
        if (activity.authStorage.isUserAuthorized()) {
            activity
                .getSelectedTabFragment()
                ?.router
                ?.navigateTo(
                    screen = Screens.autoGarantRequest()
                )
        }
    }
}
