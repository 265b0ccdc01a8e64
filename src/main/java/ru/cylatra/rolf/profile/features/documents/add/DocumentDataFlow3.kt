/*
 * Presents a Flow<Document?> as a Flow<DocumentData>. Nothing happens until collect is called, and
 * each collect call collects the wrapped flow once.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData

/**
 * Поток данных документа: документы без данных отфильтровываются
 * (см. [DocumentDataCollector3]).
 * */
internal class DocumentDataFlow3(private val flow: Flow<Document?>) : Flow<DocumentData> {

    override suspend fun collect(collector: FlowCollector<DocumentData>) {
        // The wrapper forwards into the caller's collector, so exceptions and cancellation pass
        // straight through this call.
        flow.collect(DocumentDataCollector3(collector))
    }
}
