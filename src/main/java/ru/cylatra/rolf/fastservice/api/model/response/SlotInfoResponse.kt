/*
 * One slot of a master; its times stay unparsed strings.
 */
package ru.cylatra.rolf.fastservice.api.model.response

data class SlotInfoResponse(
    val startDatetime: String,
    val endDatetime: String,
    val isDeliveryAvailable: Boolean
)
