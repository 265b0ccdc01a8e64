/*
 * Converts a flow of car-id and document-list pairs into a flow of StsDocState by evaluating each
 * pair through a new StsDocStateCollector on every collection.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.sts.model.StsDocState

class StsDocStateFlow(
    private val source: Flow<Pair<Int, List<Document>?>>
) : Flow<StsDocState> {
    override suspend fun collect(collector: FlowCollector<StsDocState>) {
        source.collect(
            StsDocStateCollector(collector)
        )
    }
}
