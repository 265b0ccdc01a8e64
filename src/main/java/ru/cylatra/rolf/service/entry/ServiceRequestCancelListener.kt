/*
 * Handles a click by opening the service request cancel screen for the entry given at
 * construction, whatever view was clicked.
 */
package ru.cylatra.rolf.service.entry

import android.view.View
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal class ServiceRequestCancelListener(
    private val fragment: ServiceEntryScrollableFragment,
    private val entry: UserEntry
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.router.navigateTo(Screens.serviceRequestCancel(entry))
    }
}
