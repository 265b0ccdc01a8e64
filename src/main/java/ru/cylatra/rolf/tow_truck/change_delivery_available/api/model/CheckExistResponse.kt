/*
 * Reply flag from the entry-exists check telling whether a request can be made.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.api.model

import com.galvevo.sdk.network.annotations.models.SerializedName

data class CheckExistResponse(
    @SerializedName("canMakeRequest")
    val canMakeRequest: Boolean,
)
