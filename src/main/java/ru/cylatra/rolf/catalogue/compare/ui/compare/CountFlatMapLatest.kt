/*
 * Acts as a suspend function object that takes a collector and count params, then forwards every
 * resource emitted by the view model's getCatalogCarsCount flow for those params into that
 * collector.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarsCount

/** Switches to the car count request for the latest params and forwards its results. */
class CountFlatMapLatest(
    private val model: NewCatalogCarsViewModel,
) : suspend (FlowCollector<Resource<CatalogueCarCounter>>, GetCatalogCarsCount.Params) -> Unit {

    /**
     * emitAll collects the count flow to its end, so this call returns only when that flow
     * completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke(
        collector: FlowCollector<Resource<CatalogueCarCounter>>,
        params: GetCatalogCarsCount.Params
    ) = collector.emitAll(model.getCatalogCarsCount(params))
}
