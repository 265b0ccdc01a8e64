/*
 * Maps entries to order rows keyed by agId, using each list index as the position, so the third
 * entry gets position 2.
 */
package ru.cylatra.rolf.main.persistance.not_rated_service_history_entries

import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

fun List<ServiceHistoryEntry>.asNotRatedServiceHistoryDb() = mapIndexed { index, serviceHistoryEntry ->
    NotRatedServiceHistoryDb(
        id = serviceHistoryEntry.agId,
        position = index
    )
}
