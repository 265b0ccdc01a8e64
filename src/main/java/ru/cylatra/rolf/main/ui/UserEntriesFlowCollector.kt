/*
 * Emits each resource's user entries filtered by age. Null data is emitted as null rather than
 * skipped.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

import org.joda.time.DateTime

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal class UserEntriesFlowCollector(
    private val collector: FlowCollector<List<UserEntry>?>
) : FlowCollector<Resource<List<UserEntry>>> {

    override suspend fun emit(value: Resource<List<UserEntry>>) {
        val result: Resource<List<UserEntry>> = value
        // Keeps only entries created within the last 14 days
        collector.emit(
            result.data
                ?.filter {
                    // Both dates are cut to start of day in the default zone. So an entry from 13
                    // days ago passes, while one from exactly 14 days ago fails because equal days
                    // are not "after". Entries with no timestamp are dropped.
                    it.createDateTimestamp() != null
                        && DateTime(it.createDateTimestamp()).withTimeAtStartOfDay()
                        .isAfter(DateTime().minusDays(14).withTimeAtStartOfDay())
                }
        )
    }
}
