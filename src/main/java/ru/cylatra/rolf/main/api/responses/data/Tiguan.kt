/*
 * Fixes Tiguan's catalogue model to set catalogue and brand ids.
 */
package ru.cylatra.rolf.main.api.responses.data

object Tiguan : PredefinedModel() {

    override fun carModel() = CatalogueCarModel(
        id = "CAR/VOLKSWAGEN/TIGUAN",
        name = "Tiguan",
        brandId = "CAR/VOLKSWAGEN"
    )
}
