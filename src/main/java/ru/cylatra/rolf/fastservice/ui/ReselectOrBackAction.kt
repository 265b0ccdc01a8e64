/*
 * Returns the user to where the request flow started, chosen by the fragment's source.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

internal class ReselectOrBackAction(private val fragment: MainRequestServiceFragment) : () -> Unit {
    override fun invoke() {


        // Main screen and service types both reselect the current tab, which needs a
        // LauncherActivity host; garage goes back to the car profile; any other source does
        // nothing.
        if (fragment.source == FastServiceSource.MainScreen) {
            (fragment.activity as? LauncherActivity)?.getSelectedTabFragment()?.onReselect()

        } else if (fragment.source == FastServiceSource.Garage) {
            fragment.router.backTo(Screens.profileCar())

        } else if (fragment.source == FastServiceSource.ServiceTypes) {
            (fragment.activity as? LauncherActivity)?.getSelectedTabFragment()?.onReselect()
        }
    }
}
