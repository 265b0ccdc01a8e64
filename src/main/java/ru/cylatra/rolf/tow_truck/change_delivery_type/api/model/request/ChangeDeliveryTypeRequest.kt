package ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request

import com.galvevo.sdk.network.annotations.models.SerializedName
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest

/**
 * Параметры для изменения типа поставки
 */
data class ChangeDeliveryTypeRequest(
    @SerializedName("entryId") val entryId: Int,
    @SerializedName("cartaxiOrderRequest") val cartaxiOrderRequest: CartaxiOrderRequest?
)
