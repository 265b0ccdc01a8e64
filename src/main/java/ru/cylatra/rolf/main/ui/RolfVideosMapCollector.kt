/*
 * Wraps a downstream collector to post-process video resources: a success caches the full list,
 * adds like status, keeps the first ten and forwards a new Success; errors are logged and passed
 * through, and loading passes unchanged.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.data.VideoDataManager
import ru.cylatra.rolf.main.model.RolfVideo
import timber.log.Timber

internal class RolfVideosMapCollector(
    private val downstream: FlowCollector<Resource<List<RolfVideo>>>,
    private val viewModel: MainViewModel
) : FlowCollector<Resource<List<RolfVideo>>> {

    override suspend fun emit(value: Resource<List<RolfVideo>>) {
        val result = when (value) {
            is Resource.Success -> {
                // Null data is treated as an empty list, so caching and like-checking still run.
                val videos = value.data.orEmpty()

                // The cache gets the full list before the ten-item limit applies.
                VideoDataManager.setCachedVideos(videos)

                val videosWithLikeStatus = viewModel.videoLikeManager.checkLikeStatus(videos)
                // Keep at most the first 10 videos
                val limitedVideos = videosWithLikeStatus.take(10)

                Resource.Success(limitedVideos)
            }
            is Resource.Error -> {
                Timber.e("Error fetching videos from API: ${value.failure}")
                value
            }
            is Resource.Loading -> {
                value
            }
        }
        // Exactly one value goes downstream per upstream value, in the same order.
        downstream.emit(result)
    }
}
