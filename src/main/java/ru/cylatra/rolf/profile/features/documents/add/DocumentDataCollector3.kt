/*
 * Lets a collector that takes only DocumentData receive Document? values. Each value is handled
 * inline, so the upstream producer suspends until the downstream emit returns.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData

/**
 * Передаёт дальше только данные документа;
 * документы без данных (или null) отфильтровываются.
 * */
internal class DocumentDataCollector3(private val collector: FlowCollector<DocumentData>) : FlowCollector<Document?> {

    override suspend fun emit(value: Document?) {
        // The safe call gives null both for a null document and for a document with null
        // documentData, so one check drops both cases.
        val documentData = value?.documentData
        if (documentData != null) {
            collector.emit(documentData)
        }
    }
}
