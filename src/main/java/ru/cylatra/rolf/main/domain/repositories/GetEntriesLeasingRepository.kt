/*
 * Requests the user's leasing entries from the main API with a combined type filter and returns
 * them open-first and newest-first. When the response has no data, it falls back to an empty list.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry
import javax.inject.Inject

class GetEntriesLeasingRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<UserEntry>>> {
        return execute {
            // Both leasing type codes are joined with a colon into one query value, so they go out
            // in a single request; for example, codes A and B give "A:B".
            val entryType = "${Entry.Leasing.entryType()}:${Entry.Leasing.entryTypeSecond()}"
            val userEntries = api.getAllUserEntries(entryType)

            val data = userEntries.data
            data?.sortedWith(
                compareBy<UserEntry> { it.isClosed }
                    .thenByDescending { it.entryDateTimestamp() }
            ) ?: emptyList()
        }
    }
}
