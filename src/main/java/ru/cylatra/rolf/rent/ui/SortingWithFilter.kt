/*
 * Bundles the sorting and the filter into one pair, sorting first and filter second.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.rent.ui.cars.RentCarsSorting
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter

suspend fun RentCarsSorting.sortingWithFilter(filter: RentCarFilter) = Pair(this, filter)
