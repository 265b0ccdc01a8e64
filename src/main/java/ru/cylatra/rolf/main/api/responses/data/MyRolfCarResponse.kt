/*
 * Carries one car's data from a response; only carId has no default, so any field left out reads
 * as null or false.
 */
package ru.cylatra.rolf.main.api.responses.data

/**
 * The Booleans default to false, except archived, which stays nullable so a missing value can
 * differ from false.
 */
data class MyRolfCarResponse(
    val carId: Int,
    val brand: BrandResponse? = null,
    val carPower: Int? = null,
    val vin: String? = null,
    val carModel: CarModelResponse? = null,
    val carYear: String? = null,
    val carRegNumber: String? = null,
    val sellCarRequestEnabled: Boolean = false,
    val isFromRolfData: Boolean = false,
    val inspectionServiceWarrantyStatus: Int? = null,
    val lastInspectionServiceRequestDate: String? = null,
    val isInvitedToService: Boolean = false,
    val serviceInvitationDetails: List<ServiceInvitationDetailsResponse>? = null,
    val archived: Boolean? = null,
    val isStsDoc: Boolean = false
)
