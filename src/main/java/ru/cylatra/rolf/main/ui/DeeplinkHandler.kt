/*
 * Deferred action that forwards the stored deeplink to the host LauncherActivity. If the fragment
 * is detached or hosted by another activity, the as? cast yields null and nothing happens.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.launcher.ui.LauncherActivity

internal class DeeplinkHandler(
    private val fragment: MainFragment,
    private val deeplink: Deeplink
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? LauncherActivity)?.handleDeeplink(deeplink)
    }
}
