/*
 * Narrows each service history resource to its recent, non-hidden entries and forwards that list;
 * a resource with null data emits nothing, but an empty filtered list is still emitted.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class RecentServiceHistoryCollector(
    private val downstream: FlowCollector<List<ServiceHistoryEntry>>
) : FlowCollector<Resource<List<ServiceHistoryEntry>>> {
    /**
     * A null hidden flag counts as visible. Both dates are cut to the start of the day and isAfter
     * is strict, so an entry that ended exactly 14 days ago, at any hour, is dropped, while one
     * from 13 days ago is kept.
     */
    override suspend fun emit(value: Resource<List<ServiceHistoryEntry>>) {
        // Keeps the non-hidden services that ended within the last 14 days
        val entries = value.data
            ?.filter { it.createEndDateTimestamp() != null && !(it.hidden ?: false) && DateTime(it.createEndDateTimestamp()).withTimeAtStartOfDay().isAfter(DateTime().minusDays(14).withTimeAtStartOfDay())}

        if (entries != null) {
            downstream.emit(entries)
        }
    }
}
