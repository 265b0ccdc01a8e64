/*
 * Maps each lookup emission to an inclusive IntRange priceFrom..priceTo; reversed bounds give an
 * empty range.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues

private val Flow<RentLookupValues>.filterRates
    get() = map { IntRange(it.priceFrom, it.priceTo) }
