package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

/**
 * Orders dealers that have a department id before those that have none.
 * */
internal class SortAndFilterDealersComparator : Comparator<DealersData> {
    override fun compare(
        o1: DealersData,
        o2: DealersData
    ): Int {
        // false sorts before true, so dealers with a department come first. Ties return 0, so a
        // stable sort keeps their order.
        return compareValues(o1.dealer.departmentId == null, o2.dealer.departmentId == null)
    }
}
