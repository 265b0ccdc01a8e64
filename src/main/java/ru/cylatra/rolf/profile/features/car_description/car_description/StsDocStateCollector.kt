/*
 * Computes the STS document state for a car id from a document list and emits one state for each
 * input pair.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.sts.model.StsDocState

class StsDocStateCollector(
    private val collector: FlowCollector<StsDocState>,
) : FlowCollector<Pair<Int, List<Document>?>> {
    override suspend fun emit(value: Pair<Int, List<Document>?>) {
        // Takes the first document whose carId equals the pair's id and whose type is
        // VehicleRegisterCertificateDocument; a null list, documentData or carId yields no match.
        val sts = value
            .second
            ?.firstOrNull { doc ->
                doc
                    .documentData
                    ?.carId
                    ?.let { it == value.first }
                    ?.takeIf { it }
                    ?.let { doc.type is VehicleRegisterCertificateDocument }
                    ?: false
            }
        // A state is emitted even without a match, with both flags false; "full" requires exactly
        // two files.
        collector
            .emit(
                StsDocState(
                    isStsDocFull = sts
                        ?.let { it.documentData }
                        ?.let { it.files }
                        ?.let { it.size == 2 }
                        ?: false,
                    hasStsDoc = sts != null
                )
            )
    }
}
