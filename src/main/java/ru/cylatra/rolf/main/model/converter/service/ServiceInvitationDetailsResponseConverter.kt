/*
 * Turns a service-invitation details response into the ServiceInvitationDetails model by copying
 * each of its seven fields unchanged. The services value is passed on as is rather than mapped by
 * another converter, and the converter needs no dependencies.
 */
package ru.cylatra.rolf.main.model.converter.service

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.ServiceInvitationDetailsResponse
import ru.cylatra.rolf.main.model.ServiceInvitationDetails

class ServiceInvitationDetailsResponseConverter @Inject constructor() :
    BaseDataConverter<ServiceInvitationDetailsResponse, ServiceInvitationDetails> {

    override fun convert(response: ServiceInvitationDetailsResponse) = ServiceInvitationDetails(
        worksheetId = response.worksheetId,
        dealerCenterId = response.dealerCenterId,
        dealerCenterName = response.dealerCenterName,
        createDate = response.createDate,
        carId = response.carId,
        description = response.description,
        services = response.services,
    )
}
