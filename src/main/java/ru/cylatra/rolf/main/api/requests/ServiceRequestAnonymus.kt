/*
 * Plain holder for service booking fields, where every field is required except regNumber and
 * mileage, which may be null.
 */
package ru.cylatra.rolf.main.api.requests

class ServiceRequestAnonymus(
    val userFullName: String,
    val phoneNumber: String,
    val brandId: Int,
    val dcId: Int,
    val serviceTypeId: Int,
    val serviceDate: Long,
    val serviceTime: String,
    val mcId: Int,
    val useSlot: Boolean,
    val regNumber: String?,
    val mileage: Int?
) {
}
