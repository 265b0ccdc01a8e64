/*
 * Narrows dealers by a case-insensitive substring of their display name, and a null query keeps
 * the whole list.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class AllDealersByName {

    suspend operator fun invoke(data: List<DealersData>, query: String?): List<DealersData> {
        return data.filter {
            // Dealers without a displayName are dropped whenever any query is given.
            query?.let { search ->
                it.dealer.displayName?.contains(search, true) == true
            } ?: true
        }
    }
}
