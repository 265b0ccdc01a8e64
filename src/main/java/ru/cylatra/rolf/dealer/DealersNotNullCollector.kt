package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Dealer

/**
 * Passes on only the dealer lists among the upstream values; null and anything else is dropped.
 */
class DealersNotNullCollector(private val downstream: FlowCollector<List<Dealer>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as? List<*>)?.filterIsInstance<Dealer>()?.let { downstream.emit(it) }
    }
}
