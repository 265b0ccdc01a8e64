/*
 * Adapts a flow of Resource-wrapped master lists into plain lists by routing every source value
 * through MastersFlowCollector on each collect.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Master

class MastersFlow(private val source: Flow<Resource<List<Master>>>) : Flow<List<Master>> {
    override suspend fun collect(collector: FlowCollector<List<Master>>) {
        source.collect(MastersFlowCollector(collector))
    }
}
