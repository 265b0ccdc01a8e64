/*
 * Reply to the delivery-availability POST, carrying a single availability flag from the server.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.response

import com.galvevo.sdk.network.annotations.models.SerializedName

data class ChangeDeliveryAvailableResponse(
    @SerializedName("isDeliveryAvailable")
    val isDeliveryAvailable: Boolean
)
