/*
 * Singleton entry supplying one fixed catalogue car model through PredefinedModel.
 */
package ru.cylatra.rolf.main.api.responses.data

object Picanto: PredefinedModel() {
    override fun carModel(): CatalogueCarModel =
        CatalogueCarModel("CAR/KIA/PICANTO", "Picanto", "CAR/KIA")
}
