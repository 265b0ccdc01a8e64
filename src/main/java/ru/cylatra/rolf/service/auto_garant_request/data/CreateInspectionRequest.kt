/*
 * Gathers a first name, a numeric phone, and an optional dc, city, service ids, package and
 * promocode.
 */
package ru.cylatra.rolf.service.auto_garant_request.data

data class CreateInspectionRequest(
    val firstName: String,
    val phone: Long,
    val dc: Int? = null,
    val city: Int? = null,
    val servicesId: List<Int>? = null,
    val packageId: Int?,
    val promocode:String? = null
)
