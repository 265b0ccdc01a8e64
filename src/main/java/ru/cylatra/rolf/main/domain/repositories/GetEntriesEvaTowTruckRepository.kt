/*
 * Loads the user's EvaTowTrack entries from the main API and returns them open-first and
 * newest-first, or an empty list when the response has no data.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry
import javax.inject.Inject

class GetEntriesEvaTowTruckRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<UserEntry>>> {
        return execute {
            val entryType = Entry.EvaTowTrack.entryType()
            val userEntries = api.getAllUserEntries(entryType)

            val data = userEntries.data
            // False isClosed values sort ahead of true ones, then entryDateTimestamp in descending
            // order arranges the entries within each group. sortedWith returns a new list.
            data?.sortedWith(compareBy<UserEntry> { it.isClosed }.thenByDescending { it.entryDateTimestamp() }) ?: emptyList()
        }
    }
}
