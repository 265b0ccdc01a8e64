package ru.cylatra.rolf.main.ui

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.data.VideoDataManager
import ru.cylatra.rolf.main.domain.repositories.GetRolfVideos
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.model.RolfVideo
import ru.cylatra.rolf.main.ui.video_player.VideoLikeManager
import timber.log.Timber

class MainViewModel constructor(
    private val getRolfVideos: GetRolfVideos,
    private val videoLikeManager: VideoLikeManager,
    val cars: StateFlow<List<Car>>,
    private val newCarFilter: CatalogueCarFilter,
    private val usedCarFilter: CatalogueCarFilter,
    private val electroHybridFilter: CatalogueCarFilter,
    private val motoQuadFilter: CatalogueCarFilter,
    private val updateRolfVideosEvent: MutableStateFlow<Event<Any>>,
    val rolfVideosState: StateFlow<RolfVideosState>
) : BaseViewModel() {

    //region Catalog filters

    fun catalogItemClick(id: Int): CatalogueCarFilter? = when (id) {
        // Only ids 34 to 37 map to a filter. Any other id gives null, which callers must handle.
        34 -> newCarFilter
        35 -> usedCarFilter
        36 -> electroHybridFilter
        37 -> motoQuadFilter
        else -> null
    }

    //endregion

    //region RolfVideo

    // Serves cached videos (first 10, with like status) when present, otherwise loads them from the API.
    private suspend fun getRolfVideosFromApi(): Flow<Resource<List<RolfVideo>>> {
        val cached = VideoDataManager.getCachedVideos()
        // The cached branch emits one Success and never Loading or Error.
        return if (cached != null) {
            val videosWithLikes = videoLikeManager.checkLikeStatus(cached)
            flowOf(Resource.Success(videosWithLikes.take(10)))
        } else {
            // Only Success payloads get the like status; Loading and Error resources pass through
            // unchanged, and this path applies no limit of 10.
            getRolfVideos(Any()).map { resource ->
                when (resource) {
                    is Resource.Success -> Resource.Success(videoLikeManager.checkLikeStatus(resource.data))
                    else -> resource
                }
            }
        }
    }

    fun updateRolfVideos() {
        // The cache is cleared before the event is posted, so the reload triggered by the event
        // misses the cache and goes to the API.
        VideoDataManager.clearCache()
        // A new Event is assigned on every call so the StateFlow emits again. Reusing the same
        // value would be dropped as a duplicate.
        updateRolfVideosEvent.value = Event(Any())
    }

    //endregion

    //region VideoManagement

    private fun updateVideoAtPosition(position: Int) {
        launch {
            // Failures while clearing or posting are logged, not rethrown.
            try {
                VideoDataManager.clearCache()
                updateRolfVideosEvent.value = Event(Any())
            } catch (e: Exception) {
                Timber.e(e, "Error updating video at position $position")
            }
        }
    }

    //endregion

    sealed class CarsState {
        object Initial : CarsState()
        object Loading : CarsState()
        data class Data(
            val cars: List<CatalogueCar>,
            val filteredCount: Int
        ) : CarsState()

        data class Error(val message: String) : CarsState()
    }

    sealed class ActiveEntriesState {
        object Initial : ActiveEntriesState()
        object Loading : ActiveEntriesState()

        /**
         * Success is the only Parcelable state.
         */
        @Parcelize
        data class Success(val entries: List<UserEntry>) : ActiveEntriesState(), Parcelable
        object Empty : ActiveEntriesState()
        object NotAuthorized : ActiveEntriesState()
        data class Error(val message: String) : ActiveEntriesState()
    }

    sealed class ExpertArticlesState {
        object Initial : ExpertArticlesState()
        object Loading : ExpertArticlesState()
        data class Success(val articles: List<ExpertArticle>) : ExpertArticlesState()
        object Empty : ExpertArticlesState()
        data class Error(val message: String) : ExpertArticlesState()
    }
}
