/*
 * Body for the delivery-availability POST: the service date as a number and an optional time
 * string.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.request

import com.galvevo.sdk.network.annotations.models.SerializedName

data class ChangeDeliveryAvailableRequest(
    @SerializedName("serviceDate")
    val serviceDate: Double,
    @SerializedName("serviceTime")
    val serviceTime: String?
)
