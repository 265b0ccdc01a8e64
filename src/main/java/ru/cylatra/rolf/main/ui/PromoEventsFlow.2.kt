/*
 * Turns a Boolean resource stream into promo-event states. Collecting it collects the source
 * through PromoEventsFlowCollector, which receives the downstream collector and the given model.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class PromoEventsFlow(
    private val source: Flow<Resource<Boolean>>,
    private val model: MainViewModel
) : Flow<MainViewModel.PromoEventsState> {

    override suspend fun collect(collector: FlowCollector<MainViewModel.PromoEventsState>) {
        source.collect(PromoEventsFlowCollector(collector, model))
    }
}
