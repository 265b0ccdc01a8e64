/*
 * Unwraps a generations resource flow into plain generation lists.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Generation

class GenerationsNotNullFlow (private val flow: Flow<Resource<List<Generation>?>?>) : Flow<List<Generation>>
{
    override suspend fun collect(collector: FlowCollector<List<Generation>>)
    {
        // The source type allows null items, but the collector's cast would throw on a null item
        // instead of skipping it.
        flow.collect(GenerationsNotNullCollector(collector))
    }
}
