/*
 * Flow of dealer lists built on an upstream RentLookupValues flow; each collect call collects the
 * upstream through a DealersMapCollector, so every upstream value yields one list.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues

class DealersMapFlow(
    private val flow: Flow<RentLookupValues>
) : Flow<List<Dealer>> {

    override suspend fun collect(collector: FlowCollector<List<Dealer>>) {
        flow.collect(
            DealersMapCollector(collector)
        )
    }
}
