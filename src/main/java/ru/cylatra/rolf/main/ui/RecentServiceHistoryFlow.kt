/*
 * Turns a flow of service history resources into a flow of recent entry lists, collecting the
 * upstream through a new RecentServiceHistoryCollector each time.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class RecentServiceHistoryFlow(
    private val upstream: Flow<Resource<List<ServiceHistoryEntry>>>
) : Flow<List<ServiceHistoryEntry>> {
    override suspend fun collect(collector: FlowCollector<List<ServiceHistoryEntry>>) {
        upstream.collect(RecentServiceHistoryCollector(collector))
    }
}
