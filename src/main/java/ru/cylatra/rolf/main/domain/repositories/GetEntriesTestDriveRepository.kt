/*
 * Loads the user's test-drive entries and sorts them with open entries before closed ones and
 * newest first within each group; a null payload yields an empty list instead of null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class GetEntriesTestDriveRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {
    /**
     * sortedWith is stable, so entries with equal keys keep the server's order.
     */
    override suspend fun run(params: Any?) = execute {
        api.getAllUserEntries(
            Entry.TestDrive.entryType()
        ).data?.sortedWith(
            compareBy<UserEntry> { it.isClosed }
                .thenByDescending { it.entryDateTimestamp() }
        ) ?: listOf<UserEntry>()
    }
}
