/*
 * For each emitted dealer list, attaches distances from the view model's current location, runs
 * sortAndFilterDealers with the city id, and stores the result in currentDealers.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Dealer

class DealersCollector(
    private val viewmodel: DealerViewmodel,
    private val cityId: Int?
) : FlowCollector<List<Dealer>> {
    override suspend fun emit(value: List<Dealer>) {
        // Location is read on every emission, so a later location change applies only to the next
        // list.
        val items = value.withDistances(viewmodel.location.value)
        viewmodel.currentDealers.value = viewmodel.sortAndFilterDealers(items, cityId)
    }

}
