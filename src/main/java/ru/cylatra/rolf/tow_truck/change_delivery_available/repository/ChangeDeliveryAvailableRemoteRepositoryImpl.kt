/*
 * Sends a delivery-availability change to the API and turns the reply into a domain model. The API
 * response's data field goes through the injected converter. A missing payload is replaced with a
 * default response, so callers always get a model rather than null.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.repository

import javax.inject.Inject

import ru.cylatra.rolf.tow_truck.change_delivery_available.api.ChangeDeliveryAvailableApi
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.request.ChangeDeliveryAvailableRequest
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.response.ChangeDeliveryAvailableResponse
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.ChangeDeliveryAvailable
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.converter.ChangeDeliveryAvailableConverter

class ChangeDeliveryAvailableRemoteRepositoryImpl @Inject constructor(
    private val api: ChangeDeliveryAvailableApi,
    private val converter: ChangeDeliveryAvailableConverter,
) : ChangeDeliveryAvailableRemoteRepository {
    override suspend fun changeDeliveryAvailable(deliveryAvailableRequest: ChangeDeliveryAvailableRequest): ChangeDeliveryAvailable {
        // When the response data is null, a response built with false is converted instead, so the
        // converter never receives null.
        return converter.convert(
            api.changeDeliveryAvailable(deliveryAvailableRequest).data
                ?: ChangeDeliveryAvailableResponse(false)
        )
    }
}
