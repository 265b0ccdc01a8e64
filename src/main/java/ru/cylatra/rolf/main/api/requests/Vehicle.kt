/*
 * Request payload holding a vehicle's codes, VIN, registration number, build year, document and
 * category, with three flags that default to false.
 */
package ru.cylatra.rolf.main.api.requests

class Vehicle(

    val Type: String?,
    val MarkCode: String?,
    val ModelCode: String?,
    val EngineHorsePower: String?,
    val Vin: String?,
    val RegisterNumber: String?,
    val ConstructedDateYear: Int?,
    val Document: Document?,
    val Category: Int?,
    val HasTrailer: Boolean = false,
    val HasTransit: Boolean = false,
    val HasLease: Boolean = false
)
