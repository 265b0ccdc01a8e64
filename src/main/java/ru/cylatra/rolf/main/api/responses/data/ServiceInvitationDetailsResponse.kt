/*
 * Plain holder of invitation worksheet, dealer center, car, description and service names, all
 * nullable.
 */
package ru.cylatra.rolf.main.api.responses.data

data class ServiceInvitationDetailsResponse(
    val worksheetId: Long?,
    val dealerCenterId: Long?,
    val dealerCenterName: String?,
    val createDate: String?,
    val carId: Long?,
    val description: String?,
    val services: List<String>?
)
