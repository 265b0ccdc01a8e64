/*
 * Forwards a delivery-availability change request to the injected remote repository and hands back
 * its result unchanged, with no checks or error handling of its own.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.interactor

import javax.inject.Inject

import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.request.ChangeDeliveryAvailableRequest
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.ChangeDeliveryAvailable
import ru.cylatra.rolf.tow_truck.change_delivery_available.repository.ChangeDeliveryAvailableRemoteRepository

class ChangeDeliveryAvailableInteractor @Inject constructor(
    private val changeDeliveryTypeRemoteRepository: ChangeDeliveryAvailableRemoteRepository
) {

    /**
     * Must run in a coroutine; exceptions from the repository reach the caller unchanged.
     */
    suspend fun changeDeliveryAvailable(deliveryAvailableRequest: ChangeDeliveryAvailableRequest): ChangeDeliveryAvailable {
        return changeDeliveryTypeRemoteRepository.changeDeliveryAvailable(deliveryAvailableRequest)
    }
}
