/*
 * Carries a list of catalogue car responses and a total count, either of which may be null.
 */
package ru.cylatra.rolf.main.api.responses

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarResponse

data class InterestingCars(
    val items: List<CatalogueCarResponse>?,
    val totalCount: Int?
)
