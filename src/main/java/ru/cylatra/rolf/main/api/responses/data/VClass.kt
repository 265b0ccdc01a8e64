/*
 * Supplies a fixed CatalogueCarModel through the PredefinedModel override, with brandId equal to
 * the id's prefix.
 */
package ru.cylatra.rolf.main.api.responses.data

object VClass : PredefinedModel() {

    /**
     * V класс.
     */
    override fun carModel() = CatalogueCarModel(
        id = "CAR/MERCEDES/V_KLASSE",
        name = "V-Класс",
        brandId = "CAR/MERCEDES"
    )

}
