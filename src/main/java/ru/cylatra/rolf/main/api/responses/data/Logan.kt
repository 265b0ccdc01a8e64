/*
 * Supplies one fixed catalogue car model, built anew on every carModel call.
 */
package ru.cylatra.rolf.main.api.responses.data

object Logan : PredefinedModel() {
    override fun carModel(): CatalogueCarModel = CatalogueCarModel(
        "CAR/RENAULT/LOGAN",
        "Logan",
        "CAR/RENAULT"
    )
}
