/*
 * Loads the user's entries for the "BS" type code, with open entries before closed ones and newest
 * first within each group, and an empty list when the payload is null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class GetEntriesService @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {
    override suspend fun run(params: Any?) = execute {
        // The type code here is a literal rather than one taken from Entry.
        api.getAllUserEntries(
            "BS"
        ).data?.sortedWith(
            compareBy<UserEntry> { it.isClosed }
                .thenByDescending { it.entryDateTimestamp() }
        ) ?: listOf<UserEntry>()
    }
}
