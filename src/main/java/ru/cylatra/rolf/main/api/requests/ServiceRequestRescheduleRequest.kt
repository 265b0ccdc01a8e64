/*
 * Holds a move to a new date and time, where clientEntryId and serviceTypeId may be null.
 */
package ru.cylatra.rolf.main.api.requests

class ServiceRequestRescheduleRequest(
    val clientEntryId: Long?,
    val dealerCenterId: Int,
    val masterId: Int,
    val newServiceDateUnixTimestamp: Long,
    val newServiceTime: String,
    val serviceTypeId: Int?
)
