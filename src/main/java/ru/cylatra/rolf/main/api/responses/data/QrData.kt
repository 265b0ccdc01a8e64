/*
 * Groups nullable string fields for one record, so any field may be absent.
 */
package ru.cylatra.rolf.main.api.responses.data

data class QrData(
    val id: String?,
    val dc: String?,
    val brand: String?,
    val date: String?,
    val time: String?,
    val fullName: String?,
    val vin: String?,
    val regNumber: String?,
    val mcFullName: String?
)
