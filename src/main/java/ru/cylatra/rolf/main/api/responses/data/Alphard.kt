/*
 * Supplies a fixed catalogue model entry whose id extends the Toyota brand id with a model
 * segment.
 */
package ru.cylatra.rolf.main.api.responses.data

object Alphard : PredefinedModel() {
    override fun carModel(): CatalogueCarModel {
        return CatalogueCarModel(
                id = "CAR/TOYOTA/ALPHARD",
                name = "Alphard",
                brandId = "CAR/TOYOTA"
        )
    }
}
