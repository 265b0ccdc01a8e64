package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.Resource

// The flag only triggers a reload; its value is not used
internal suspend fun MainViewModel.emitPromoEvents(collector: FlowCollector<Resource<List<SalesEvent>, APICallError<ErrorResponse>>>, flag: Boolean) {
    // getPromoEvents is called again on every invocation, and emitAll suspends until its flow
    // completes.
    val flow = getPromoEvents(Unit)
    collector.emitAll(flow)
}
