/*
 * Immutable holder for contact, brand, date, time, package and comment values; every field is
 * non-null.
 */
package ru.cylatra.rolf.main.api.requests

class MaintenanceRequest(
    val userFullName: String,
    val phoneNumber: String,
    val brandId: Int,
    val dcId: Int,
    val serviceDate: Long,
    val serviceTime: String,
    val servicePackage: Int,
    val serviceComments: String
)
