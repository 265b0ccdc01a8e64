/*
 * Opens the service order screen for whichever service history entry it is invoked with, through
 * the fragment's router.
 */
package ru.cylatra.rolf.service.entry

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

internal class ServiceHistoryOrderListener(
    private val fragment: ServiceEntryScrollableFragment
) : Function1<ServiceHistoryEntry, Unit> {
    override fun invoke(it: ServiceHistoryEntry) {
        fragment.router.navigateTo(Screens.serviceOrder(it))
    }
}
