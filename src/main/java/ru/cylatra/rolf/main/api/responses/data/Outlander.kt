/*
 * Supplies a fixed Outlander catalogue model with a hard-coded id, name and Mitsubishi brand id.
 */
package ru.cylatra.rolf.main.api.responses.data

object Outlander : PredefinedModel() {
    override fun carModel(): CatalogueCarModel =
        CatalogueCarModel(
            id = "CAR/MITSUBISHI/OUTLANDER",
            name = "Outlander",
            brandId = "CAR/MITSUBISHI"
        )
}
