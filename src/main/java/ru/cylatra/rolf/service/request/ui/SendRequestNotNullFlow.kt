/*
 * Each collect runs upstream through SendRequestNotNullCollector, turning Resource values into
 * non-null Booleans. Resources without data yield nothing downstream.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class SendRequestNotNullFlow(
    private val upstream: Flow<Resource<out Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SendRequestNotNullCollector(collector))
    }
}
