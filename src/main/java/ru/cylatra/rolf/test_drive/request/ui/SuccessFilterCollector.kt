/*
 * Wraps a downstream collector and passes on only Success resources; any other Resource kind
 * emitted upstream is silently dropped.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class SuccessFilterCollector(
    private val collector: FlowCollector<Resource<out Location>>
) : FlowCollector<Resource<out Location>> {
    override suspend fun emit(value: Resource<out Location>) {
        if (value is Resource.Success) collector.emit(value)
    }

}
