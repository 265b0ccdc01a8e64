/*
 * Exposes the fines-monitoring status as a parameterless repository. It returns the injected
 * resource's flow unchanged, so loading and caching come from that resource.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.responses.data.FinesMonitoringStatusResponse

class IsFinesFinesMonitoringEnabled @Inject constructor(
    private val resource: IsFinesFinesMonitoringEnabledResource
) : Repository2.NoConverter<FinesMonitoringStatusResponse?, Unit>() {

    override suspend fun run(params: Unit) = resource.asFlow()
}
