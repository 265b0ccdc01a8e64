/*
 * Car characteristics response in which vehicle type, brand, model, body, engine and transmission
 * each come as an id plus a display name, alongside VIN, year and mileage.
 */
package ru.cylatra.rolf.main.api.responses

class AutoCharacteristic(
    val vehicleType: String?,
    val vehicleTypeName: String?,
    val brand: String?,
    val brandName: String?,
    val model: String?,
    val modelName: String?,
    val bodyTypeId: String?,
    val bodyTypeName: String?,
    val engineTypeId: String?,
    val engineTypeName: String?,
    val transmissionTypeId: String?,
    val transmissionTypeName: String?,
    val vin: String?,
    val year: Int?,
    val mileage: Int?
)
