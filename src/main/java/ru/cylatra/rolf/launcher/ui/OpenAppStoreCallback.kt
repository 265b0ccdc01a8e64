/*
 * Callback that asks the launcher activity to open the app store when invoked.
 */
package ru.cylatra.rolf.launcher.ui

private class OpenAppStoreCallback(
    private val activity: LauncherActivity
) : () -> Unit {

    override operator fun invoke() {
        activity.openAppStore()
    }

}
