/*
 * Loads the user's entries of the Ransom type from the main API and returns them sorted. When the
 * response has no data, the list is empty, so callers get a list rather than null.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry
import javax.inject.Inject

class GetEntriesBuyAutoRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<UserEntry>>> {
        return execute {
            val entryType = Entry.Ransom.entryType()
            val userEntries = api.getAllUserEntries(entryType)

            // In compareBy, false orders before true. So an open entry dated 10 comes before a
            // closed one dated 20, and two open entries dated 10 and 20 come out as 20, 10.
            val data = userEntries.data
            // Open entries first, newest first within each group
            data?.sortedWith(
                compareBy<UserEntry> { it.isClosed }
                    .thenByDescending { it.entryDateTimestamp() }
            ) ?: emptyList()
        }
    }
}
