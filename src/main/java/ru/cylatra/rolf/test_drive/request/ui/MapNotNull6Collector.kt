/*
 * Adapts a collector of dealer lists to receive Resource emissions, passing each non-null dealer
 * list downstream.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

internal class MapNotNull6Collector(private val downstream: FlowCollector<List<Dealer>>) : FlowCollector<Resource<List<Dealer>>> {

    override suspend fun emit(value: Resource<List<Dealer>>) {
        // Downstream receives the same list instance that the Resource holds.
        value.data?.let { downstream.emit(it) }
    }
}
