/*
 * Keeps only the VehicleRegisterCertificateDocument, VehiclePassport and DigitalPtc entries of
 * each document list and emits the filtered list downstream.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.profile.features.documents.DigitalPtc
import ru.cylatra.rolf.profile.features.documents.VehiclePassport
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument

internal class VehicleDocumentsCollectorB(
    private val downstream: FlowCollector<List<Document>?>
) : FlowCollector<Resource<List<Document>>> {

    override suspend fun emit(value: Resource<List<Document>>) {
        downstream.emit(
            value.data?.filter {
                // The checks use is, so subclasses of these three types also pass.
                it.type is VehicleRegisterCertificateDocument || it.type is VehiclePassport || it.type is DigitalPtc
            }
        )
    }
}
