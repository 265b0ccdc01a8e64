/*
 * Keeps one process-wide video list that expires five minutes after its last write.
 * setCachedVideos and updateVideoInCache refresh the timestamp, and getCachedVideos returns the
 * list only while isCacheValid holds. updateVideoInCache swaps an entry by id, re-sorts, and tells
 * the listener the old preview URL when it changes.
 */
package ru.cylatra.rolf.main.data

import ru.cylatra.rolf.main.model.RolfVideo

/**
 * Менеджер для управления кешем видео.
 */
object VideoDataManager {
    private var videos: List<RolfVideo> = emptyList()
    private var lastUpdateTime: Long = 0
    private const val CACHE_VALIDITY_TIME = 300_000L // 5 минут

    private var previewUrlChangeListener: ((String, String?) -> Unit)? = null

    fun setCachedVideos(videos: List<RolfVideo>) {
        this.videos = videos
        lastUpdateTime = System.currentTimeMillis()
    }

    fun getCachedVideos(): List<RolfVideo>? {
        return if (isCacheValid()) videos else null
    }

    fun setPreviewUrlChangeListener(listener: (String, String?) -> Unit) {
        this.previewUrlChangeListener = listener
    }

    fun updateVideoInCache(updatedVideo: RolfVideo) {
        // An id absent from the cache yields null here, so the listener fires unless the new
        // previewUrl is also null.
        val oldPreviewUrl = videos.find { it.id == updatedVideo.id }?.previewUrl
        
        if (oldPreviewUrl != updatedVideo.previewUrl) {
            previewUrlChangeListener?.invoke(updatedVideo.id, oldPreviewUrl)
        }
        
        videos = videos.map {
            if (it.id == updatedVideo.id) updatedVideo else it
        }.sortedWith(compareBy<RolfVideo> { if (it.position == 0) Int.MAX_VALUE else it.position }.thenBy { it.id })
        
        lastUpdateTime = System.currentTimeMillis()
    }

    fun isCacheValid(): Boolean {
        return videos.isNotEmpty() &&
               (System.currentTimeMillis() - lastUpdateTime) < CACHE_VALIDITY_TIME
    }

    fun clearCache() {
        videos = emptyList()
        lastUpdateTime = 0
    }

    fun getVideoCount(): Int = videos.size
}
