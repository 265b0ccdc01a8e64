/*
 * Loads the user's car-buying entries in one request, with open entries before closed ones and
 * newest first within each group, or an empty list when the payload is null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class GetEntriesSale @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {
    override suspend fun run(params: Any?) = execute {
        // Both type codes travel in one query argument, joined by a colon.
        api.getAllUserEntries(
            Entry.BuyingCar.entryType() + ":" + Entry.BuyingCar.entryTypeSecond()
        ).data?.sortedWith(
            compareBy<UserEntry> { it.isClosed }
                .thenByDescending { it.entryDateTimestamp() }
        ) ?: listOf<UserEntry>()
    }
}
