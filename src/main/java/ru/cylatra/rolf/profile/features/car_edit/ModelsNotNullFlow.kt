/*
 * Turns a models resource flow into a flow of plain model lists.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelsNotNullFlow (private val flow: Flow<Resource<List<Model>?>?>) : Flow<List<Model>>
{
    override suspend fun collect(collector: FlowCollector<List<Model>>)
    {
        // A null item from the source is not skipped, because the collector's Resource cast throws
        // on it.
        flow.collect(ModelsNotNullCollector(collector))
    }
}
