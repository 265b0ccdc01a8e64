/*
 * Replaces the selected tab's navigation chain with my entries, the service entries tab, then the
 * order screen for the stored hid.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

internal class ServiceOrderNavigator(
    private val activity: LauncherActivity,
    private val hid: String
) : () -> Unit {
    override fun invoke() {
        // Nothing happens without a selected tab fragment or router; a non-numeric hid reaches
        // serviceOrder as null.
        activity.getSelectedTabFragment()?.router?.newChain(
            Screens.myEntries(),
            // first argument keeps its default, the second one is set to 1
            Screens.myEntriesService(tab = 1),
            Screens.serviceOrder(hid.toLongOrNull(), PaymentScreenType.DEFAULT)
        )
    }
}
