/*
 * Holds the fields of a service booking as an immutable value. Gson writes it to JSON under the
 * keys given in each annotation. As a Parcelable it can be passed between Android components.
 * Properties that default to null can be left out when the object is built.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so any
 * property added here must itself be parcelable. Two keys differ from their property names:
 * serviceDateTime is written as serviceDatetime and vin as VIN.
 */
@Parcelize
data class CreateServiceRequest(

    @SerializedName("carBrandId")
    val carBrandId: String,

    @SerializedName("carModelId")
    val carModelId: String?,

    @SerializedName("dcId")
    val dcId: Int,

    @SerializedName("regNumber")
    val regNumber: String,

    @SerializedName("serviceDatetime")
    val serviceDateTime: String?,

    @SerializedName("isUseSlot")
    val isUseSlot: Boolean?,

    @SerializedName("masterId")
    val masterId: Int?,

    @SerializedName("cartaxiOrderRequest")
    val cartaxiOrderRequest: CartaxiOrderRequest? = null,

    @SerializedName("serviceTypeId")
    val serviceTypeId: Int? = null,

    @SerializedName("packageName")
    val packageName: String?= null,

    @SerializedName("packagePrice")
    val packagePrice: Long? = null,


    //для комментариев к заявке
    @SerializedName("clientComments")
    val clientComments: String? = null,


    @SerializedName("VIN")
    val vin: String? = null,


    @SerializedName("tireStorage")
    val tireStorage: Int? = null,
    @SerializedName("promocode")
    val promocode: String? = null,
): Parcelable
