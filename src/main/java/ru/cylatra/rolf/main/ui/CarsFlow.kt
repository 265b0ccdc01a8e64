/*
 * Exposes a stream of car lists: collecting it collects the source and forwards each resource's
 * data, one emission per upstream value.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class CarsFlow(
    private val source: Flow<Resource<List<Car>?>>
) : Flow<List<Car>?> {
    override suspend fun collect(
        collector: FlowCollector<List<Car>?>
    ) {
        // Null data is emitted as null, not skipped.
        source.collect { resource ->
            collector.emit(resource?.data)
        }
    }
}
