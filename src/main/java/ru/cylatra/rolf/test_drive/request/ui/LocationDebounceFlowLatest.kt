/*
 * Forwards at most the first two emissions of the view model's location flow, debounced by 250 ms,
 * and ignores the incoming value.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.take

class LocationDebounceFlowLatest(val viewmodel: TestDriveRequestViewmodel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // If the second location arrives within 250 ms of the first, only the second reaches the
        // collector, because take(2) then completes and debounce flushes the latest value.
        collector.emitAll(
            viewmodel.location.take(2).debounce(250)
        )
    }
}
