/*
 * Wraps a resource flow so collectors see only non-null tech param lists; each collect call
 * re-collects the upstream through the unwrapping collector.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.TechParam

class TechParamsNotNullFlow(private val upstream: Flow<Resource<List<TechParam>>>) :
    Flow<List<TechParam>> {

    override suspend fun collect(collector: FlowCollector<List<TechParam>>) =
        upstream.collect(TechParamsNotNullCollector(collector))
}
