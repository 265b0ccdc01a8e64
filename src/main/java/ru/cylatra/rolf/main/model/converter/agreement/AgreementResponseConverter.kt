/*
 * Turns an AgreementResponse from the API into the Agreement model in a single call. Status and
 * vehicle are handed to the injected StatusConverter and VehicleResponseConverter through their
 * nullable() wrappers, and every other field is assigned straight from the response.
 */
package ru.cylatra.rolf.main.model.converter.agreement

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.main.api.responses.data.AgreementResponse
import ru.cylatra.rolf.main.model.Agreement
import ru.cylatra.rolf.main.model.converter.status.StatusConverter

class AgreementResponseConverter @Inject constructor(
    private val vehicleConverter: VehicleResponseConverter,
    private val statusConverter: StatusConverter,
) : BaseDataConverter<AgreementResponse, Agreement> {

    /**
     * Field names match the response one to one, and only status and vehicle change type. A new
     * nested response field that needs converting would need its own injected converter here.
     */
    override fun convert(response: AgreementResponse) = Agreement(
        status = statusConverter.nullable().convert(response.status),
        requestId = response.requestId,
        calculatedOsagoId = response.calculatedOsagoId,
        policyNumber = response.policyNumber,
        billId = response.billId,
        providerName = response.providerName,
        smsConfirmRequired = response.smsConfirmRequired,
        policyPrice = response.policyPrice,
        payUrl = response.payUrl,
        policyStartDate = response.policyStartDate,
        policyEndDate = response.policyEndDate,
        vehicle = vehicleConverter.nullable().convert(response.vehicle),
        statusMessage = response.statusMessage,
        errorCode = response.errorCode
    )
}
