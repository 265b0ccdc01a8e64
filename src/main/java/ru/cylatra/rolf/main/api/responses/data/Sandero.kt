/*
 * Predefined Renault Sandero catalogue model; each carModel call builds a new instance whose id
 * extends brandId.
 */
package ru.cylatra.rolf.main.api.responses.data

object Sandero : PredefinedModel() {
    override fun carModel(): CatalogueCarModel =
        CatalogueCarModel(
            id = "CAR/RENAULT/SANDERO",
            name = "Sandero",
            brandId = "CAR/RENAULT"
        )
}
