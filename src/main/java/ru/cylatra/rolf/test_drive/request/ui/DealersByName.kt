/*
 * Keeps dealers whose displayName contains the query with case-sensitive matching, and a null
 * query leaves the list unchanged.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class DealersByName {

    suspend operator fun invoke(data: List<DealersData>, query: String?): List<DealersData> {
        return data.filter {
            // A null displayName fails the comparison with true, so such dealers are filtered out.
            query?.let { search ->
                it.dealer.displayName?.contains(search) == true
            } ?: true
        }
    }
}
