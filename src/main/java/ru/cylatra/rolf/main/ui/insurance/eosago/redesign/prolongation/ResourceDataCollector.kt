/*
 * Unwraps resources into their DaData responses and forwards each payload to a wrapped downstream
 * collector.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.dadata.models.DaDataResponse

// Skips resources without data.
internal class ResourceDataCollector(
    private val collector: FlowCollector<DaDataResponse>,
) : FlowCollector<Resource<DaDataResponse>> {
    override suspend fun emit(value: Resource<DaDataResponse>) {
        // Null data returns without emitting, so downstream may receive fewer values than the
        // source.
        value.data?.let { data ->
            collector.emit(data)
        }
    }
}
