/*
 * Describes one car as it arrives in an API response: an immutable value whose only behavior is
 * the equality, copy and toString a data class provides. Brand, model and service invitation
 * details are nested response types, so each can be absent on its own, apart from the car's other
 * fields.
 */
package ru.cylatra.rolf.main.api.responses.data

import com.google.gson.annotations.SerializedName

/**
 * Three values are read from the JSON keys generationLevel, configurationLevel and techParamsLevel
 * but exposed as generationId, configurationId and techParamsId. JSON must use the key names and
 * Kotlin code the property names. Only carId, brand, carType, carModel and carYear have to be
 * passed when constructing directly. Every other parameter has a default of null, false or 0.
 */
data class CarResponse (
    val carId: Int,
    val brand: BrandResponse?,
    val carType: Int,
    val carModel: CarModelResponse?,
    val mileage: Int? = null,
    val mileageUserLastDateTimeStamp: Long = 0,
    val systemCarMileage: Int = 0,
    val mileageLastDateTimeStamp: Long = 0,
    val dcId: Int = 0,
    val dcName: String? = null,
    val buyDate: String? = null,
    val carYear: String?,
    @SerializedName("generationLevel") val generationId: Int? = null,
    @SerializedName("configurationLevel") val configurationId: Int? = null,
    @SerializedName("techParamsLevel") val techParamsId: Int? = null,
    val carEngineSize: Int? = null,
    val carPower: Int? = null,
    val vin: String? = null,
    val carRegNumber: String? = null,
    val archived: Boolean = false,
    val sellCarRequestEnabled: Boolean = false,
    val isFromRolfData: Boolean = false,
    val generationName: String? = null,
    val bodyTypeName: String? = null,
    val techConfigurationName:String? = null,
    val manufacturerWarrantyEndDate: String? = null,
    val warrantyMaxMileage: Int? = null,
    val importerWarrantyName: String? = null,
    val importerWarrantyEndDate: String? = null,
    val importerWarrantyMaxMileage: Long? = null,
    val warrantyEndDate: String? = null,
    val rolfWarrantyLevel: String? = null,
    val inspectionServiceWarrantyStatus: Int? = null,
    val lastInspectionServiceRequestDate: String? = null,
    val isInvitedToService:Boolean = false,
    val serviceInvitationDetails: List<ServiceInvitationDetailsResponse>? = null,
    val hasRolfWarranty: Boolean? = null,
    val hasManufacturerWarranty: Boolean? = null,
    val hasImporterWarranty: Boolean? = null,
    val hasServicePackages: Boolean? = null,
    val nextMaintenanceDate: String? = null,
    val isMdsCalculated: Boolean? = null,
    val mdsMinPrice: Long? = null,
    val mdsMaxPrice: Long? = null,
    val positionInList: Int? = null,
    val isStsDoc: Boolean = false,
    val hasBuyoutRequest: Boolean = false,
    val isBuyoutRequestSent: Boolean = false,
    val freeEvacuations: Int? = null,
    val freeTechEvacuations: Int? = null,
    val freeUltEvacuations: Int? = null,
    val freeOptiEvacuations: Int? = null,
    val priceTO: Boolean? = null,
    val confirmed: String? = null
)
