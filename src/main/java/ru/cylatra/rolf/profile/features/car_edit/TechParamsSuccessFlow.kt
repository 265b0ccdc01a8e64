/*
 * Exposes a flow of tech parameter list resources that lets only successful results through, by
 * routing every collection of upstream through TechParamsSuccessCollector.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.TechParam

internal class TechParamsSuccessFlow(
    private val upstream: Flow<Resource<List<TechParam>>>,
) : Flow<Resource<List<TechParam>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<TechParam>>>) {
        // Upstream is collected again on every collect call, wrapped in a new filter.
        upstream.collect(collector = TechParamsSuccessCollector(collector))
    }
}
