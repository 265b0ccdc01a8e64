/*
 * Parses the issue date text of a document, using the dd.MM.yyyy pattern, into a Joda DateTime and
 * emits it downstream. Nothing is emitted when parsing fails.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.main.api.responses.data.Document

internal class DocumentAddViewmodelIssueDateCollector(private val collector: FlowCollector<DateTime>) :
    FlowCollector<Document?> {
    override suspend fun emit(value: Document?) {
        // A null document or null date reaches the parser as null. Any exception from parsing is
        // caught here, so a bad value is skipped instead of ending the flow.
        try {
            DateTime.parse(value?.documentData?.documentIssuedDate, DateTimeFormat.forPattern("dd.MM.yyyy"))
        } catch (e: Exception) {
            null
        }?.let { collector.emit(value = it) }
    }
}
