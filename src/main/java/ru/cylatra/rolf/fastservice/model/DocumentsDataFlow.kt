/*
 * Presents a document list resource flow as a flow of converted, possibly null documents by
 * routing each collect through a DocumentsDataCollector.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Document

class DocumentsDataFlow(private val source: Flow<Resource<List<Document>>>) :
    Flow<List<Document?>> {
    override suspend fun collect(collector: FlowCollector<List<Document?>>) {
        source.collect(DocumentsDataCollector(collector))
    }
}
