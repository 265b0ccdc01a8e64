package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Master

class MasterWithShownFavoriteCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: ServiceRequestViewmodel
) : FlowCollector<Resource<Master>> {
    /**
     * Null data is sent on as null. Favorite falls back to false when nothing is shown.
     */
    override suspend fun emit(value: Resource<Master>) {
        // Keeps the favorite flag of the master currently shown in the description
        downstream.emit(
            value.data?.copy(isFavorite = viewModel.mMasterForDescription.value?.favorite ?: false) as T
        )
    }
}
