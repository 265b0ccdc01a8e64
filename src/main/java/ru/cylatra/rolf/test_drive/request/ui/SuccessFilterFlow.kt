/*
 * Decorates a location flow so that each collect runs its upstream through a
 * SuccessFilterCollector, and subscribers see only successful location resources.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class SuccessFilterFlow(
    private val upstream: Flow<Resource<out Location>>
) : Flow<Resource<out Location>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Location>>) {
        upstream.collect(SuccessFilterCollector(collector))
    }
}
