/*
 * Holds one vehicle's attributes as a value object, with generated equals, hashCode and copy.
 */
package ru.cylatra.rolf.main.api.requests

/**
 * Every field is nullable and has no default, so each must be passed, even as null; brandId alone
 * is an Int id.
 */
data class CarForCalculation(
   val mileage: Int?,
   val engineTypeName: String?,
   val vehicleTypeName: String?,
   val brand: String?,
   val modelName: String?,
   val bodyTypeName: String?,
   val engineTypeId: String?,
   val transmissionTypeId: String?,
   val vin: String?,
   val vehicleType: String?,
   val year: Int?,
   val brandName: String?,
   val model: String?,
   val bodyTypeId: String?,
   val transmissionTypeName: String?,
   val regNumber: String?,
   val brandId: Int?,
   val imageUrl: String?,
)
