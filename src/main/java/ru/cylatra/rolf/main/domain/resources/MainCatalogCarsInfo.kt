/*
 * Holds one catalogue result: the loaded cars, a total count and the used flag.
 */
package ru.cylatra.rolf.main.domain.resources

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

data class MainCatalogCarsInfo(
    val cars: List<CatalogueCar>,
    val count: Int,
    val isUsed: Boolean
)
