/*
 * Handles a click by submitting the entry to the service view model and then always opening the
 * disabled date screen with the entry id and registration number.
 */
package ru.cylatra.rolf.service.entry

import android.view.View
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal class ServiceEntrySubmitListener(
    private val entry: UserEntry,
    private val fragment: ServiceEntryScrollableFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val count = entry.serviceTypeIds?.size
        fragment.serviceViewModel.submitUserEntry(entry)
        fragment.router.navigateTo(
            Screens.date(
                isEnabled = false,
                entryId = entry.id,
                carRegNumber = entry.regNumber
            )
        )
    }
}
