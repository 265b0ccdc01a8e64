/*
 * Unwraps each Resource to its Boolean data and forwards it. A resource whose data is null
 * produces no emission.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class SendRequestNotNullCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Resource<out Boolean>> {

    override suspend fun emit(value: Resource<out Boolean>) {
        value.data?.let { collector.emit(it) }
    }
}
