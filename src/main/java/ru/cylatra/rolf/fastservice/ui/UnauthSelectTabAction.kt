/*
 * Switches the launcher's bottom menu to the tab that matches preInitType. ServiceServiceTitle
 * goes to Service, ServiceProfileTitle to Profile, and any other type to Home. If the host
 * activity is not a LauncherActivity, nothing happens.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity

internal class UnauthSelectTabAction(
  private val preInitType: PreInitType,
  private val owner: UnauthServiceFragment,
) : Function0<Unit> {
  override fun invoke(): Unit {
    when (preInitType) {
      PreInitType.ServiceServiceTitle -> (owner.activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Service)
      PreInitType.ServiceProfileTitle -> (owner.activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Profile)
      else -> (owner.activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Home)
    }
  }
}
