/*
 * Holds service booking fields. regNumber and mileage are nullable but must be passed, while the
 * last four options default to null and may be omitted.
 */
package ru.cylatra.rolf.main.api.requests

class ServiceRequestBody(
    val userFullName: String,
    val phoneNumber: String,
    val serviceTime: String,
    val brandId: Int,
    val dcId: Int,
    val serviceTypeId: Int,
    val serviceDate: Long,
    val mcId: Int,
    val useSlot: Boolean,
    val regNumber: String?,
    val mileage: Int?,
    val doJointInspection: Boolean? = null,
    val doTestTrip: Boolean? = null,
    val willWaitOnDc: Boolean? = null,
    val additionalWork: String? = null
) {
}
