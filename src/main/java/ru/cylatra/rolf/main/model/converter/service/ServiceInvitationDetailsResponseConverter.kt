package ru.cylatra.rolf.main.model.converter.service

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.ServiceInvitationDetailsResponse
import ru.cylatra.rolf.main.model.ServiceInvitationDetails

class ServiceInvitationDetailsResponseConverter @Inject constructor() :
    BaseDataConverter<ServiceInvitationDetailsResponse, ServiceInvitationDetails> {

    /**
     * Three fields change names here: createDate becomes date, description becomes comment, and
     * services becomes selectedServices.
     */
    override fun convert(response: ServiceInvitationDetailsResponse) = ServiceInvitationDetails(
        worksheetId = response.worksheetId,
        dealerCenterId = response.dealerCenterId,
        dealerCenterName = response.dealerCenterName,
        date = response.createDate,
        carId = response.carId,
        comment = response.description,
        selectedServices = response.services,
    )
}
