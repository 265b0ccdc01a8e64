/*
 * Switches fines monitoring on or off for one document through the API. It returns true only when
 * the response data is exactly true.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.MonitoringFinesRequest
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.profile.features.documents.DriverDocument

class FinesMonitoring @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean, FinesMonitoring.Params>() {

    override suspend fun run(params: Params) = execute {
        // A DriverDocument is sent as type 0 and any other DocumentType as 1; a null data field
        // yields false.
        api.updateMonitoringFines(
            docId = params.docId,
            monitoringFinesRequest = MonitoringFinesRequest(
                Enabled = params.enabled,
                DocumentType = if (params.documentType is DriverDocument) 0 else 1
            )
        ).data == true
    }

    class Params(
        val docId: Int,
        val enabled: Boolean,
        val documentType: DocumentType
    )
}
