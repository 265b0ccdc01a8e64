/*
 * Opens the service-order screen in the selected tab for each emitted entry, even a null one; with
 * no tab or router, nothing happens.
 */
package ru.cylatra.rolf.launcher.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

internal class InvoicePaidCollector(
    private val activity: LauncherActivity
) : FlowCollector<ServiceHistoryEntry?> {

    override suspend fun emit(value: ServiceHistoryEntry?) {
        activity
            .getSelectedTabFragment()
            ?.router
            ?.navigateTo(Screens.serviceOrder(value))
    }

}
