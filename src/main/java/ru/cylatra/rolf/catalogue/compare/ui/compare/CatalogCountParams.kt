/*
 * Wraps a car type and filter, either of which may be null, into count query parameters.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarsCount

internal fun catalogCountParams(type: CarType?, catalogueCarFilter: CatalogueCarFilter?) =
    GetCatalogCarsCount.Params(type, catalogueCarFilter)
