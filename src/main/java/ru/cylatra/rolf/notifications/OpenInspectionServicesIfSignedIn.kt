/*
 * Opens the autoGarantChoose screen on the selected tab's router when the user is authorised.
 * Otherwise, or with no tab fragment or router, it does nothing.
 */
package ru.cylatra.rolf.notifications

import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

internal class OpenInspectionServicesIfSignedIn(
    private val activity: LauncherActivity
) : Function0<Unit> {
    override fun invoke() {
        // Юзер не авторизован - ничего не делаем
        if (activity.authStorage.isUserAuthorized()) {
            activity
                .getSelectedTabFragment()
                ?.router
                ?.navigateTo(
                    screen = Screens.autoGarantChoose()
                )
        }
    }
}
