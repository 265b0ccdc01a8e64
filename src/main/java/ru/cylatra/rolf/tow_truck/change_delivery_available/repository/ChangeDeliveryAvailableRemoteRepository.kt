/*
 * Declares the remote contract that sends a delivery-availability change request and suspends
 * until a domain model of the result is returned.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.repository

import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.request.ChangeDeliveryAvailableRequest
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.ChangeDeliveryAvailable

interface ChangeDeliveryAvailableRemoteRepository {
    /**
     * Implementations return a converted model rather than the raw API response.
     */
    suspend fun changeDeliveryAvailable(deliveryAvailableRequest: ChangeDeliveryAvailableRequest): ChangeDeliveryAvailable
}
