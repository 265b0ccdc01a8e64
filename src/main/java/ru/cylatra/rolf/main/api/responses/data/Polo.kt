/*
 * Singleton entry supplying another fixed catalogue car model through PredefinedModel.
 */
package ru.cylatra.rolf.main.api.responses.data

object Polo: PredefinedModel() {
    override fun carModel(): CatalogueCarModel =
        CatalogueCarModel("CAR/VOLKSWAGEN/POLO", "Polo", "CAR/VOLKSWAGEN")
}
