/*
 * Declares the suspend contract for sending a delivery-type change request and getting back the
 * server's boolean response wrapper.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.repository

import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request.ChangeDeliveryTypeRequest

interface ChangeDeliveryTypeRemoteRepository {

    suspend fun changeDeliveryType(request: ChangeDeliveryTypeRequest): BaseResponse<Boolean>
}
