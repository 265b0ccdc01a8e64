/*
 * Predefined model whose carModel() builds one fixed CatalogueCarModel from three constant
 * strings.
 */
package ru.cylatra.rolf.main.api.responses.data

object H1Starex : PredefinedModel() {
    override fun carModel(): CatalogueCarModel =
        CatalogueCarModel("CAR/HYUNDAI/H_1_STAREX", "H-1 Starex", "CAR/HYUNDAI")
}
