/*
 * Bundles a car's type, brand, model, body, engine and transmission with its VIN, year and
 * mileage.
 */
package ru.cylatra.rolf.main.api.responses.data

import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

/**
 * Body, engine and transmission each carry an id and a display name. Brand, model, year and
 * mileage may be null, and every other field is required.
 */
data class AutotekaCharacteristics(
        val carType: CarType,
        val brand: BrandData?,
        val model: Model?,
        val bodyTypeId: String,
        val bodyTypeName: String,
        val engineTypeId: String,
        val engineTypeName: String,
        val transmissionTypeId: String,
        val transmissionTypeName: String,
        val vin: String,
        val year: Int?,
        val mileage: Int?
)
