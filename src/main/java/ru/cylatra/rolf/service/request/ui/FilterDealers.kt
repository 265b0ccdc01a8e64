package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

// A null search text keeps every dealer.
fun filterDealers(list: List<DealersData>, searchText: String?): List<DealersData> =
    list.filter { dealerData ->
        searchText == null || dealerData.dealer.displayName?.contains(searchText, ignoreCase = true) == true
    }
