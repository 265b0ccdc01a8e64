package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.dadata.models.DaDataResponse

// Passes on only the non-null data of each resource from the source flow.
private class ResourceDataFlow(
    private val source: Flow<Resource<DaDataResponse>>,
) : Flow<DaDataResponse> {
    override suspend fun collect(collector: FlowCollector<DaDataResponse>) {
        // Each collect call collects the source again through a new wrapper; no values are cached
        // here.
        source.collect(ResourceDataCollector(collector))
    }
}
