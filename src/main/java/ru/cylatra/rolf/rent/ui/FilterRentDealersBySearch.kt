/*
 * Keeps the distance entries whose wrapped dealer passes applySearch for the search string, with
 * distances unchanged.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerDistance

suspend fun List<RentDealerDistance>.filterRentDealersBySearch(search: String): List<RentDealerDistance> =
    filter {
        it.dealer.applySearch(search)
    }
