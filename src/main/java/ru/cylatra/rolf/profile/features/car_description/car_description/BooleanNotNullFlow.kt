/*
 * Turns a flow of boolean resources into a plain boolean flow; each collect wraps the collector so
 * resources with null data are dropped.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class BooleanNotNullFlow(private val upstream: Flow<Resource<Boolean>>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanNotNullCollector(collector))
    }
}
