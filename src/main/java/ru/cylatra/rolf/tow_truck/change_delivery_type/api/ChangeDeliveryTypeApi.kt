package ru.cylatra.rolf.tow_truck.change_delivery_type.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request.ChangeDeliveryTypeRequest

/**
 * Методы для изменения типа поставки
 */
interface ChangeDeliveryTypeApi {

    /**
     * Изменить тип поставки
     */
    @POST("/api/v4/service/change-delivery-type")
    suspend fun changeDeliveryType(
        @Body body: ChangeDeliveryTypeRequest
    ): BaseResponse<Boolean>
}
