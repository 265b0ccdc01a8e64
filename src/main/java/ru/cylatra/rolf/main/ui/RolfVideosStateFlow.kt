/*
 * Maps video resources from the source to video view states here, with no view model involved, and
 * emits one state per resource.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.RolfVideo

class RolfVideosStateFlow(
    private val source: Flow<Resource<List<RolfVideo>>>
) : Flow<MainViewModel.RolfVideosState> {
    override suspend fun collect(
        collector: FlowCollector<MainViewModel.RolfVideosState>
    ) {
        source.collect { resource ->
            val state = when (resource) {
                is Resource.Loading -> MainViewModel.RolfVideosState.Loading
                is Resource.Success -> MainViewModel.RolfVideosState.Success(resource.data ?: emptyList())
                is Resource.Error -> MainViewModel.RolfVideosState.Error(resource.failure.message())
            }
            collector.emit(state)
        }
    }
}
