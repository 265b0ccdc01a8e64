/*
 * Loads the user entries of a single fixed type from the API through execute and returns an empty
 * list when data is null; params go unused.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class GetRentEntries @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<UserEntry>, Any?>() {
    override suspend fun run(params: Any?) = execute {
        // "RNT" is the entry type of rent entries
        api.getAllUserEntries("RNT").data ?: emptyList()
    }
}
