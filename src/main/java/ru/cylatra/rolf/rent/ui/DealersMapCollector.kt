/*
 * Turns each RentLookupValues into a list of Dealer by passing every element of its dc through
 * Dealer.from, then emits that list to the wrapped collector.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues

class DealersMapCollector(
    private val collector: FlowCollector<List<Dealer>>
) : FlowCollector<RentLookupValues> {

    override suspend fun emit(value: RentLookupValues) {
        val dealers = value
            .dc
            .map { Dealer.from(it) }

        collector.emit(dealers)
    }
}
