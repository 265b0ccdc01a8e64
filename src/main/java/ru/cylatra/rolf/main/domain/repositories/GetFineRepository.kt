/*
 * Provides fine data as a flow from FinesResource using the DbFirstUpdate cache strategy; the call
 * parameter is ignored and no conversion is applied.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.domain.resources.FinesResource
import ru.cylatra.rolf.main.api.responses.Fine

class GetFineRepository @Inject constructor(
    private val finesResource: FinesResource
) : Repository2.NoConverter<Fine?, Any?>() {
    override suspend fun run(params: Any?) = finesResource.asFlow(CacheStrategy.DbFirstUpdate)
}
