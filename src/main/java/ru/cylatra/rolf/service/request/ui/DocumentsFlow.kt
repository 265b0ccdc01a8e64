/*
 * Exposes a stream of Resource-wrapped document lists as plain document lists. Each collect
 * subscribes to the source again and filters it through DocumentsFlowCollector.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Document

public class DocumentsFlow(private val source: Flow<Resource<List<Document>>>) : Flow<List<Document>> {
    override suspend fun collect(collector: FlowCollector<List<Document>>) {
        source.collect(DocumentsFlowCollector(collector))
    }
}
