/*
 * Finds one of the user's ransom-type entries by id by fetching that type's full list and
 * returning the first match, or null when nothing matches or the payload is null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class GetEntryBuyAuto @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<UserEntry?, GetEntryBuyAuto.Params>() {
    override suspend fun run(params: Params) = execute {
        api.getAllUserEntries(
            Entry.Ransom.entryType()
        ).data?.find {
            it.id == params.id
        }
    }

    /**
     * Holds the id matched against each UserEntry.id.
     */
    class Params(
        val id: Long
    )
}
