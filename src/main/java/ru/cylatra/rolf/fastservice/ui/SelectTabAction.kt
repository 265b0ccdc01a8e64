/*
 * Switches the launcher's bottom tab according to the pre-init type.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity

internal class SelectTabAction(
    private val preInitType: PreInitType,
    private val fragment: MainRequestServiceFragment
) : () -> Unit {
    override fun invoke() {
        // ServiceServiceTitle selects Service and ServiceProfileTitle selects Profile; every other
        // type falls back to Home, and nothing happens when the activity is not a LauncherActivity
        // because the as? cast yields null.
        when (preInitType) {
            PreInitType.ServiceServiceTitle -> (fragment.activity as? LauncherActivity)?.selectTabByItem(
                ItemBottomMenu.Service
            )

            PreInitType.ServiceProfileTitle -> (fragment.activity as? LauncherActivity)?.selectTabByItem(
                ItemBottomMenu.Profile
            )

            else -> (fragment.activity as? LauncherActivity)?.selectTabByItem(
                ItemBottomMenu.Home
            )
        }
    }
}
