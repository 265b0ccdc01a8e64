/*
 * When the user is signed in, navigates the selected tab's router to the autoGarantRequest screen.
 * Unauthorised users, or a missing tab fragment or router, leave navigation unchanged.
 */
package ru.cylatra.rolf.notifications

import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

internal class OpenInspectionRequestForInformationIfSignedIn(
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
