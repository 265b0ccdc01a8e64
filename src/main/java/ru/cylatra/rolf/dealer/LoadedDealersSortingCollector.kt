/*
 * Unwraps each resource's data and forwards a sorted copy to the downstream collector, while
 * resources with null data emit nothing downstream.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

class LoadedDealersSortingCollector(private val collector: FlowCollector<List<Dealer>>) :
    FlowCollector<Resource<List<Dealer>>> {
    /**
     * compareBy orders null city or display names before non-null ones, compares case-sensitively,
     * and keeps the original order for equal keys.
     */
    override suspend fun emit(value: Resource<List<Dealer>>) {
        value.data
            ?.sortedWith(compareBy<Dealer>({ it.city?.name },
                { it.displayName }))
            ?.let { list ->
                collector.emit(list)
            }
    }
}
