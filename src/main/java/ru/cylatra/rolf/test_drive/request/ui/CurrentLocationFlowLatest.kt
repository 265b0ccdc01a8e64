/*
 * Turns a Boolean trigger into a location stream: false sends a single null to the collector, and
 * true forwards everything from the view model's current-location flow.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CurrentLocationFlowLatest(private val viewmodel: TestDriveRequestViewmodel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(
            if (!(value as Boolean)) flowOf(null) else
                viewmodel.currentLocation.invoke(Unit)
        )
    }
}
