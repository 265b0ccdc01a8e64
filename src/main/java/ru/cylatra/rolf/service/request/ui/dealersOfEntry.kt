/*
 * Keeps only the dealer whose internalDcId matches the entry's dealer centre id. With no entry or
 * no id, every dealer stays.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

fun dealersOfEntry(list: List<DealersData>, entry: UserEntry?): List<DealersData> = list.filter { data ->
    entry?.dealerCenterId?.let { it == data.dealer.internalDcId } ?: true
}
