/*
 * Fetches the user's "TD" entries from the API and keeps only the ones not closed, giving an empty
 * list when the response has no data.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class TestDriveStatuses @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<List<UserEntry>, Nothing?>()
{
    override suspend fun run(params: Nothing?): Flow<Resource<List<UserEntry>>> =
        execute { api.getAllUserEntries("TD").data?.filter { !it.isClosed }.orEmpty() }
}
