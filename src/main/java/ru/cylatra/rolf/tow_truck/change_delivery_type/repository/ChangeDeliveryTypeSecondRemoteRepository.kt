/*
 * Sends the same delivery-type change through the API but returns the outcome as a Flow of
 * Resource, built by the base class's execute helper.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.ChangeDeliveryTypeApi
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request.ChangeDeliveryTypeRequest

class ChangeDeliveryTypeSecondRemoteRepository @Inject constructor(
    private val api: ChangeDeliveryTypeApi
) : Repository2.NoConverter<Boolean, ChangeDeliveryTypeRequest>() {

    override suspend fun run(params: ChangeDeliveryTypeRequest): Flow<Resource<Boolean>> = execute {
        // A response with no data yields false, so the flow always carries a non-null Boolean.
        api.changeDeliveryType(body = params).data ?: false
    }
}
