/*
 * Keeps only brands whose brandCode equals the car's markId, and keeps all brands when no car is
 * given.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.model.BrandData

class BrandsByCar {

    suspend operator fun invoke(brands: List<BrandData>, car: CatalogueCar?): List<BrandData> {
        return brands.filter {
            car?.let { car ->
                it.brandCode == car.markId
            } ?: true
        }
    }
}
