/*
 * Loads the user's reservation-type entries, keeps those with the set payment and sorts them with
 * open entries first and newest first within each group; a null payload gives an empty list.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class GetEntriesReseve @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {
    /**
     * Because false sorts before true, open entries at times 5 and 9 and a closed one at 7 come
     * out as 9, 5, 7.
     */
    override suspend fun run(params: Any?) = execute {
        api.getAllUserEntries(
            Entry.Reserve.entryType()
        ).data?.filter {
            // only entries with the fixed reservation payment
            it.payAmount == 25000.00
        }?.sortedWith(
            compareBy<UserEntry> { it.isClosed }
                .thenByDescending { it.entryDateTimestamp() }
        ) ?: listOf<UserEntry>()
    }
}
