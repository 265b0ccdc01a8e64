/*
 * Maps each filter emission to its price range.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter

private val Flow<RentCarFilter>.ratesRange get() = map { it.priceRange }
