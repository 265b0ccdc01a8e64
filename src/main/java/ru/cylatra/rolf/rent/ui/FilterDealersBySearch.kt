/*
 * Keeps only the dealers for which applySearch accepts the search string, in their original order.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.main.api.responses.data.Dealer

suspend fun List<Dealer>.filterDealersBySearch(search: String): List<Dealer> =
    filter {
        it.applySearch(search)
    }
