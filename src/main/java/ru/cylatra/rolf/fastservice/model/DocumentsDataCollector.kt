/*
 * Converts each resource's document list into a list of asDocument results and emits it
 * downstream, keeping the list's length and order.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Document

class DocumentsDataCollector(private val downstream: FlowCollector<List<Document?>>) :
    FlowCollector<Resource<List<Document>>> {
    override suspend fun emit(value: Resource<List<Document>>) {
        // Entries without document data become null elements
        value.data?.map {
            it.documentData?.asDocument()
        }?.let {
            // Reached only for non-null resource data; otherwise nothing is emitted.
            downstream.emit(
                it
            )
        }
    }
}
