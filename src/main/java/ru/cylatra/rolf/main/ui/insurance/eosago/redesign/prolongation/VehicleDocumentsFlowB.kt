/*
 * Turns a flow of resource-wrapped document lists into a flow of vehicle document lists, filtered
 * by VehicleDocumentsCollectorB.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Document

internal class VehicleDocumentsFlowB(
    private val upstream: Flow<Resource<List<Document>>>
) : Flow<List<Document>?> {

    override suspend fun collect(collector: FlowCollector<List<Document>?>) {
        // Each collect call builds its own filtering adapter around the given collector.
        upstream.collect(VehicleDocumentsCollectorB(collector))
    }
}
