/*
 * Implements the remote delivery-type contract by forwarding each request unchanged to the
 * injected API client and returning its response wrapper as is.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.repository

import javax.inject.Inject

import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.ChangeDeliveryTypeApi
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request.ChangeDeliveryTypeRequest

class ChangeDeliveryTypeRemoteRepositoryImpl @Inject constructor(
    private val api: ChangeDeliveryTypeApi
) : ChangeDeliveryTypeRemoteRepository {

    override suspend fun changeDeliveryType(request: ChangeDeliveryTypeRequest): BaseResponse<Boolean> {
        // Nothing here catches exceptions, so API or network failures propagate to the caller.
        return api.changeDeliveryType(body = request)
    }
}
