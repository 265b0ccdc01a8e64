/*
 * Data class holding phone, vin and regnum strings plus a nullable pattern type.
 */
package ru.cylatra.rolf.main.api.requests

data class OrderTowTruckBody(
    val phoneNumber: String,
    val vin: String,
    val regnum: String,
    val patternType: String?
)
