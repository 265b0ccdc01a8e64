/*
 * Adapts a flow collector: the view model maps each promo-event resource it receives to a view
 * state, which goes on to the wrapped collector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class PromoEventsStateCollector(
    private val collector: FlowCollector<MainViewModel.PromoEventsState>,
    private val viewModel: MainViewModel
) : FlowCollector<Resource<List<PromoEvent>>?> {
    override suspend fun emit(value: Resource<List<PromoEvent>>?) {
        // A null value is passed to the mapping as it is.
        val state = viewModel.mapToPromoEventsState(value)
        collector.emit(state)
    }
}
