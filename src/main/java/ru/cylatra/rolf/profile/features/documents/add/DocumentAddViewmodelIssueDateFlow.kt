/*
 * Turns a document flow into a flow of issue dates. Each collect routes upstream documents through
 * DocumentAddViewmodelIssueDateCollector, so the result emits only dates that parsed and never
 * emits null.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import ru.cylatra.rolf.main.api.responses.data.Document

@Suppress("KotlinConstantConditions")
internal fun Flow<Document?>.issueDateOrNull(): Flow<DateTime> = object : Flow<DateTime> {
    override suspend fun collect(collector: FlowCollector<DateTime>) = this@issueDateOrNull.collect(collector = DocumentAddViewmodelIssueDateCollector(collector = collector))
}
