/*
 * Exposes upstream as a Master? flow: each value passes through MasterWithShownFavoriteCollector,
 * which emits the data copied with mMasterForDescription's favorite read per value (false if
 * none), or null.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Master

class MasterWithShownFavoriteFlow(
    private val upstream: Flow<Resource<Master>>,
    private val viewModel: ServiceRequestViewmodel
) : Flow<Master?> {
    override suspend fun collect(collector: FlowCollector<Master?>) {
        upstream.collect(MasterWithShownFavoriteCollector(collector, viewModel))
    }
}
