/*
 * Loads the user's entries of the AutoGarant type and sorts them, returning an empty list when the
 * response has no data.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class GetEntryAutoGarant @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {


    /**
     * The params value is never read, so any argument, including null, makes the same request.
     */
    override suspend fun run(params: Any?) =
        execute {
            api.getAllUserEntries(
                Entry.AutoGarant.entryType()
            ).data?.sortedWith(
                // open entries first, newest first within each group
                compareBy<UserEntry> { it.isClosed }
                    .thenByDescending { it.entryDateTimestamp() }
            ) ?: emptyList()
        }
}
