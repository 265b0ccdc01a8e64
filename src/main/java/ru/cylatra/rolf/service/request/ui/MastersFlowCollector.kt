/*
 * Forwards the data of each master-list Resource downstream and drops any value whose data is
 * null, so no placeholder list is ever emitted.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Master

class MastersFlowCollector(private val collector: FlowCollector<List<Master>>) :
    FlowCollector<Resource<List<Master>>> {
    override suspend fun emit(value: Resource<List<Master>>) {
        val data = value.data
        if (data != null) {
            collector.emit(data)
        }
    }
}
