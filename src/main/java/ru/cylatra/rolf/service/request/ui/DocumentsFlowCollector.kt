/*
 * Unwraps each Resource of documents and forwards only its data list, so anything collecting a
 * DocumentsFlow receives only lists that are present.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Document

class DocumentsFlowCollector(private val collector: FlowCollector<List<Document>>) :
    FlowCollector<Resource<List<Document>>> {
    override suspend fun emit(value: Resource<List<Document>>) {
        val data = value.data
        // A Resource whose data is null is skipped rather than forwarded, while an empty list is
        // still passed on.
        if (data != null) {
            collector.emit(data)
        }
    }
}
