/*
 * Loads tire filter lookups for one tire type and returns them after calling their sort method.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.TiresFilterLookups

class TiresFilterLookupsRepository @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<TiresFilterLookups, TiresFilterLookupsRepository.Params>()
{
    class Params(val tireType: Int)

    override suspend fun run(params: Params): Flow<Resource<TiresFilterLookups>> =
        execute {
            /**
             * When the response has no data, execute receives null instead of a lookups object.
             */
            api.tiresFilterLookups(params.tireType).data?.sort()
        }
}
