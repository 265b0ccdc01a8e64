/*
 * Predefined Kia Rio catalogue model, whose id extends its brandId path with a model segment.
 */
package ru.cylatra.rolf.main.api.responses.data

object Rio : PredefinedModel() {
    override fun carModel(): CatalogueCarModel =
        CatalogueCarModel(
            id = "CAR/KIA/RIO",
            name = "Rio",
            brandId = "CAR/KIA"
        )
}
