/*
 * Maps video toggle updates to view-model actions. A full refresh clears the video data cache and
 * posts a new event. A position update refreshes the video at that index, and an ignore update
 * does nothing.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.data.VideoDataManager
import ru.cylatra.rolf.main.data.VideoToggleManager

private class ToggleUpdateCollector(
    private val viewModel: MainViewModel
) : FlowCollector<VideoToggleManager.ToggleUpdate> {
    override suspend fun emit(value: VideoToggleManager.ToggleUpdate) {
        when (value) {
            is VideoToggleManager.ToggleUpdate.FullRefresh -> {
                // The cache is cleared before the event is posted, so anything reacting to the
                // event finds it already empty.
                VideoDataManager.clearCache()
                viewModel.updateRolfVideosEvent.value = Event(Any())
            }
            is VideoToggleManager.ToggleUpdate.PositionUpdate -> {
                viewModel.updateVideoAtPosition(value.position)
            }
            is VideoToggleManager.ToggleUpdate.Ignore -> {
                // ничего не делаем
            }
        }
    }
}
