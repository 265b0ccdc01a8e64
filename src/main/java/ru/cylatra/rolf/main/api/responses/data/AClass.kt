/*
 * Supplies a fixed catalogue model entry whose id extends the Mercedes brand id with a model
 * segment.
 */
package ru.cylatra.rolf.main.api.responses.data

object AClass : PredefinedModel() {
    override fun carModel(): CatalogueCarModel {
        return CatalogueCarModel(
                id = "CAR/MERCEDES/A_KLASSE",
                name = "А-Класс",
                brandId = "CAR/MERCEDES"
        )
    }
}
