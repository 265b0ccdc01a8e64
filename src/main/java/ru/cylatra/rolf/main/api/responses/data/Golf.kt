/*
 * Predefined model whose carModel() builds one fixed CatalogueCarModel from three constant
 * strings.
 */
package ru.cylatra.rolf.main.api.responses.data

object Golf : PredefinedModel() {
    override fun carModel(): CatalogueCarModel =
        CatalogueCarModel("CAR/VOLKSWAGEN/GOLF", "Golf", "CAR/VOLKSWAGEN")
}
