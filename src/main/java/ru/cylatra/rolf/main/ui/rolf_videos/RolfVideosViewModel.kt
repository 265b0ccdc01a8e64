/*
 * Holds the video list screen's state as a StateFlow that moves between loading, a loaded list and
 * an error message. Loading first uses the list cached by VideoDataManager and asks GetRolfVideos
 * only when that cache is empty, caching what it returns. On creation the view model loads once,
 * then follows VideoToggleManager updates and clears the cache before each reload so that the
 * reload fetches fresh data.
 */
package ru.cylatra.rolf.main.ui.rolf_videos

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.data.VideoDataManager
import ru.cylatra.rolf.main.data.VideoToggleManager
import ru.cylatra.rolf.main.domain.repositories.GetRolfVideos
import ru.cylatra.rolf.main.model.RolfVideo
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager

@HiltViewModel
class RolfVideosViewModel @Inject constructor (
    private val videoToggleManager: VideoToggleManager,
    private val videoPreviewCacheManager: VideoPreviewCacheManager,
    private val getRolfVideos: GetRolfVideos,
    @ApplicationContext private val context: Context
) : ViewModel() {

    sealed class RolfVideosState {
        object Loading : RolfVideosState()
        data class Success(val videos: List<RolfVideo>) : RolfVideosState()
        data class Error(val message: String) : RolfVideosState()
    }

    /**
     * Starts as Loading, so observers see a loading state before the first load completes; only
     * this class writes it, and outside code reads the read-only view below.
     */
    private val _videosState = MutableStateFlow<RolfVideosState>(RolfVideosState.Loading)
    val videosState: StateFlow<RolfVideosState> = _videosState.asStateFlow()

    init {
        loadVideos()
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the view model is cleared;
            // update kinds other than the two handled are ignored.
            videoToggleManager.observeToggleChanges().collect { toggleUpdate ->
                when (toggleUpdate) {
                    is VideoToggleManager.ToggleUpdate.PositionUpdate -> {
                        updateVideoAtPosition(toggleUpdate.position)
                    }
                    is VideoToggleManager.ToggleUpdate.FullRefresh -> {
                        // Clearing must come first, because loadVideos returns any cached list
                        // without fetching.
                        VideoDataManager.clearCache()
                        loadVideos()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun loadVideos() {
        viewModelScope.launch {
            // On a cache hit the coroutine sets Success and returns, so no Loading state is shown
            // and no request is made.
            VideoDataManager.getCachedVideos()?.let { cachedVideos ->
                _videosState.value = RolfVideosState.Success(cachedVideos)
                return@launch
            }
            _videosState.value = RolfVideosState.Loading
            getRolfVideos(Any()).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // A successful resource with null data becomes an empty list, which is
                        // cached too, so later loads skip fetching until the cache is cleared.
                        val videos = resource.data ?: emptyList()
                        VideoDataManager.setCachedVideos(videos)
                        _videosState.value = RolfVideosState.Success(videos)
                    }
                    is Resource.Error -> {
                        _videosState.value = RolfVideosState.Error(resource.failure.message())
                    }
                    is Resource.Loading -> {
                        _videosState.value = RolfVideosState.Loading
                    }
                }
            }
        }
    }

    private fun updateVideoAtPosition(position: Int) {
        viewModelScope.launch {
            try {
                VideoDataManager.clearCache()
                loadVideos()
            } catch (e: Exception) {
            }
        }
    }
}
