/*
 * Exposes not-rated user entries as the flow of the injected NotRatedUserEntriesResource.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class GetNotRatedUserEntries @Inject constructor(
    private val resource: NotRatedUserEntriesResource
) : Repository2.NoConverter<List<UserEntry>, Unit>() {

    /**
     * The Unit params carry no input, so every call asks the resource for the same data.
     */
    override suspend fun run(
        params: Unit
    ): Flow<Resource<List<UserEntry>>> {
        return resource.asFlow()
    }
}
