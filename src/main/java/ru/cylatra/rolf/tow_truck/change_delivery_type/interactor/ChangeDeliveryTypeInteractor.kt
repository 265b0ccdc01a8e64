/*
 * Exposes the delivery-type change to callers by handing the request unchanged to the remote
 * repository and returning its response.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.interactor

import javax.inject.Inject
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request.ChangeDeliveryTypeRequest
import ru.cylatra.rolf.tow_truck.change_delivery_type.repository.ChangeDeliveryTypeRemoteRepository

/**
 * Интерактор для изменения типа поставки
 */
class ChangeDeliveryTypeInteractor @Inject constructor(
    private val changeDeliveryTypeRemoteRepository: ChangeDeliveryTypeRemoteRepository
) {

    /**
     * No error handling here: anything the repository throws reaches the caller.
     */
    suspend fun changeDeliveryType(request: ChangeDeliveryTypeRequest): BaseResponse<Boolean> {
        return changeDeliveryTypeRemoteRepository.changeDeliveryType(request)
    }
}
