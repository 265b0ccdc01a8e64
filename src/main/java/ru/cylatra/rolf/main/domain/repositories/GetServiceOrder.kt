/*
 * Loads the user entries of type "BS" and puts open entries before closed ones, each group in
 * ascending timestamp order.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class GetServiceOrder @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<UserEntry>, Any?>() {

    override suspend fun run(params: Any?) = execute {
        // sortedBy is stable, so the later sort by isClosed keeps the timestamp order inside each
        // group, and false sorts before true. Missing data yields an empty list.
        api.getAllUserEntries("BS").data?.sortedBy(UserEntry::entryDateTimestamp)?.sortedBy {
            it.isClosed
        } ?: emptyList()
    }
}
