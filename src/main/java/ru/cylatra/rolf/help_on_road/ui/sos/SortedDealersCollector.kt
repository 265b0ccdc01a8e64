/*
 * Unwraps each dealer Resource and passes its list downstream, sorted by city name, then display
 * name.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

class SortedDealersCollector<T>(
    private val collector: FlowCollector<List<Dealer>>
) : FlowCollector<Resource<List<Dealer>>> {

    override suspend fun emit(value: Resource<List<Dealer>>) {
        // Resources with null data emit nothing; null names sort before non-null ones.
        value.data
            ?.sortedWith(compareBy({ it.city?.name }, { it.displayName }))
            ?.let { collector.emit(it) }
    }
}
