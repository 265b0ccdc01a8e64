package ru.cylatra.rolf.main.api.requests

import com.galvevo.sdk.network.annotations.models.SerializedName

/**
 * Keys come from the GalveVo SDK's SerializedName annotation, not Gson's. sourcePaymentId is
 * sent under the key "sourcePayment". worksheetId and isTiresDelivery have no defaults even though
 * they follow defaulted parameters, so callers must always supply them, usually as named
 * arguments.
 */
class ServiceCommonRequest(
    @SerializedName("userFullName")
    val userFullName: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("serviceTime")
    val serviceTime: String,
    @SerializedName("brandId")
    val brandId: Int?,
    @SerializedName("dcId")
    val dcId: Int,
    @SerializedName("serviceTypeId")
    val serviceTypeId: Int,
    @SerializedName("serviceDate")
    val serviceDate: Long,
    @SerializedName("mcId")
    val mcId: Int?,
    @SerializedName("useSlot")
    val useSlot: Boolean,
    @SerializedName("regNumber")
    val regNumber: String?,
    @SerializedName("mileage")
    val mileage: Int?,
    @SerializedName("carId")
    val carId: Int?,
    @SerializedName("agId")
    val agId: Int?,
    @SerializedName("promoName")
    val promoName: String?,
    @SerializedName("servicePackageId")
    val servicePackageId: Int? = null,
    @SerializedName("serviceComments")
    val serviceComments: String? = null,
    @SerializedName("doJointInspection")
    val doJointInspection: Boolean? = null,
    @SerializedName("doTestTrip")
    val doTestTrip: Boolean? = null,
    @SerializedName("willWaitOnDc")
    val willWaitOnDc: Boolean? = null,
    @SerializedName("additionalWork")
    val additionalWork: String = "",
    @SerializedName("clientComments")
    val clientComments: String? = null,
    @SerializedName("worksheetId")
    val worksheetId: Long?,
    @SerializedName("isTiresDelivery")
    val isTiresDelivery: Boolean,
    @SerializedName("fromServiceInvitation")
    val fromServiceInvitation: Boolean? = null,
    @SerializedName("cartaxiOrderRequest")
    val cartaxiOrderRequest: CartaxiOrderRequest? = null,
    @SerializedName("sourcePayment")
    val sourcePaymentId: String? = null
)
