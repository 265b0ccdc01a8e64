/*
 * Stores maintenance prices in the view model, but only from successful results.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.fastservice.model.calcto.MaintenanceCost

class PricesCollector(private val model: NewServiceRequestViewModel) :
    FlowCollector<Resource<List<MaintenanceCost>?>> {
    override suspend fun emit(value: Resource<List<MaintenanceCost>?>) {
        // Other results keep the previous prices, and a success with null data clears them.
        if (value is Resource.Success) model.mPrices.value = value.data
    }
}
