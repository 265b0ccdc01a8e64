/*
 * Handles a click on an entry: it submits the entry to the service view model and then goes either
 * to car selection or to the disabled date screen.
 */
package ru.cylatra.rolf.service.entry

import android.view.View
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal class ServiceEntryCarsOrDateListener(
    private val entry: UserEntry,
    private val fragment: ServiceEntryScrollableFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val count = entry.serviceTypeIds?.size
        // compareTo(1) == 1 holds only when there are two or more service types, as with 2 going
        // to cars, while 1, 0 or null lead to date.
        val toCarsFlag = (count?.compareTo(1) ?: null) == 1
        fragment.serviceViewModel.submitUserEntry(entry)
        fragment.router.navigateTo(
            if (toCarsFlag) {
                Screens.cars(serviceTypeNavigation = null)
            } else {
                Screens.date(
                    isEnabled = false,
                    entryId = entry.id
                )
            }
        )
    }
}
