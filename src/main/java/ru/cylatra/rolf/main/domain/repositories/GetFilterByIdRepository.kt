/*
 * Checks whether a catalogue car filter matches one of the searches currently held by
 * App.searchesManager. On a match it emits the given filter, not the stored one, as a single
 * Success; otherwise it emits Success(null).
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

import ru.cylatra.rolf.App
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class GetFilterByIdRepository @Inject constructor() : Repository2.NoConverter<CatalogueCarFilter?, GetFilterByIdRepository.Params>() {

    override suspend fun run(params: Params) = flow {
        for (filter in App.searchesManager.getCurrentSearches()) {
            // Ids are compared across fields, so a given filter with id 5 matches a stored search
            // whose save id is 5.
            if (filter.searchFiltersSaveId == params.filter?.searchFiltersSaveId ||
                filter.searchFiltersSaveId == params.filter?.id ||
                filter.id == params.filter?.searchFiltersSaveId) {
                emit(Resource.Success(params.filter))
                return@flow
            }
        }
        emit(Resource.Success(null))
    }

    data class Params(val filter: CatalogueCarFilter?)
}
