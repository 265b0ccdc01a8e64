/*
 * Sealed set of catalogue list entries; only Car carries a real index, and the rest pass 0.
 */
package ru.cylatra.rolf.main.api.responses.data

sealed class CatalogueUiModel(val index: Int) {

    data class Car(val car: CatalogueCar?, val itemIndex: Int) : CatalogueUiModel(itemIndex)
    object SaleOffer : CatalogueUiModel(0)
    object SaveSearch : CatalogueUiModel(0)
    data class Interesting(val cars: List<CatalogueCar>?) : CatalogueUiModel(0)
}
