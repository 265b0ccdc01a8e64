/*
 * Holds one car's record as an immutable Kotlin data class with no behaviour of its own:
 * identifiers, brand and model, two mileage readings each paired with a timestamp, dealer data,
 * registration, warranty and service fields, price bounds and evacuation counts. Being a data
 * class, it gets equals, hashCode, toString and copy over every constructor property, so a changed
 * record is made by copying rather than by mutation.
 */
package ru.cylatra.rolf.main.entitiy

import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.CarModel
import ru.cylatra.rolf.main.model.ServiceInvitationDetails

/**
 * Only carId, brand, carType, carModel and carYear must be passed, and brand, carModel and carYear
 * may still be null. Most other properties default to null. The non-null timestamps, dcId and
 * systemCarMileage default to 0, the non-null Boolean flags default to false, and confirmed
 * defaults to "N".
 */
data class CarEntity(
    val carId: Int,
    val brand: Brand?,
    val carType: Int,
    val carModel: CarModel?,
    val mileage: Int? = null,
    val mileageUserLastDateTimeStamp: Long = 0,
    val systemCarMileage: Int = 0,
    val mileageLastDateTimeStamp: Long = 0,
    val dcId: Int = 0,
    val dcName: String? = null,
    val buyDate: String? = null,
    val carYear: String?,
    val generationId: Int? = null,
    val configurationId: Int? = null,
    val techParamsId: Int? = null,
    val carEngineSize: Int? = null,
    val carPower: Int? = null,
    val vin: String? = null,
    val carRegNumber: String? = null,
    val archived: Boolean = false,
    val sellCarRequestEnabled: Boolean = false,
    val isFromRolfData: Boolean = false,
    val generationName: String? = null,
    val bodyTypeName: String? = null,
    val techConfigurationName: String? = null,
    val manufacturerWarrantyEndDate: String? = null,
    val warrantyMaxMileage: Int? = null,
    val importerWarrantyName: String? = null,
    val importerWarrantyEndDate: String? = null,
    val importerWarrantyMaxMileage: Long? = null,
    val warrantyEndDate: String? = null,
    val rolfWarrantyLevel: String? = null,
    val inspectionServiceWarrantyStatus: Int? = null,
    val lastInspectionServiceRequestDate: String? = null,
    val isInvitedToService: Boolean = false,
    val serviceInvitationDetails: List<ServiceInvitationDetails>? = null,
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
    val freeEvacuation: Int? = null,
    val freeTechEvacuations: Int? = null,
    val freeUltEvacuations: Int? = null,
    val freeOptiEvacuations: Int? = null,
    val priceTO: Boolean? = null,
    val confirmed: String = "N",
)
