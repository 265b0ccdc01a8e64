/*
 * Returns a fixed CatalogueCarModel for PredefinedModel, whose id and brandId start with LCV
 * rather than CAR.
 */
package ru.cylatra.rolf.main.api.responses.data

object Vito : PredefinedModel() {

    /**
     * Vito класс.
     */
    override fun carModel() = CatalogueCarModel(
        id = "LCV/MERCEDES/VITO",
        name = "Vito",
        brandId = "LCV/MERCEDES"
    )

}
