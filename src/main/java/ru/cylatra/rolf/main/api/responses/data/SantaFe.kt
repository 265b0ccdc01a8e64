/*
 * Predefined Hyundai Santa Fe model; its id writes SANTA_FE with an underscore, while the display
 * name keeps the space.
 */
package ru.cylatra.rolf.main.api.responses.data

object SantaFe : PredefinedModel() {
    override fun carModel(): CatalogueCarModel =
        CatalogueCarModel(
            id = "CAR/HYUNDAI/SANTA_FE",
            name = "Santa Fe",
            brandId = "CAR/HYUNDAI"
        )
}
