/*
 * Exposes the not-rated service history entries, in their network response form, by returning the
 * flow of the injected NotRatedServiceHistoryEntryResource.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry as ServiceHistoryEntryNet
import ru.cylatra.rolf.main.domain.resources.NotRatedServiceHistoryEntryResource

class GetNotRatedServiceHistoryEntries @Inject constructor(
    private val notRatedServiceHistoryEntryResource: NotRatedServiceHistoryEntryResource
) : Repository2.NoConverter<List<ServiceHistoryEntryNet>, Any>() {

    /**
     * The params argument is typed Any and never read, so any value works and the result depends
     * only on the resource.
     */
    override suspend fun run(
        params: Any
    ): Flow<Resource<List<ServiceHistoryEntryNet>>> {
        return notRatedServiceHistoryEntryResource.asFlow()
    }
}
