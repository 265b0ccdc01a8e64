package ru.cylatra.rolf.main.ui.video_preview

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.data.VideoDataManager

/**
 * Менеджер кэша для video preview с поддержкой инвалидации
 */
@Singleton
class VideoPreviewCacheManager @Inject constructor() {
    
    // Время, в течение которого URL считается "недавно изменённым"
    private val CACHE_INVALIDATION_TIME = 30 * 1000L // 30 секунд
    
    // Кэш недавно изменённых URL
    private val invalidatedUrls = ConcurrentHashMap<String, Long>()
    
    /**
     * Changes are tracked only after this singleton has been created.
     */
    init {
        // Подписываемся на события изменения preview URL
        VideoDataManager.setPreviewUrlChangeListener { videoId, oldUrl ->
            handlePreviewUrlChange(videoId, oldUrl)
        }
    }
    
    /**
     * Обрабатывает изменение preview URL
     */
    private fun handlePreviewUrlChange(videoId: String, oldUrl: String?) {
        // Если был старый URL, помечаем его как инвалидированный
        oldUrl?.let { url ->
            if (url.isNotBlank()) {
                // URLs and videoIds share one map, each stamped with the change time.
                invalidatedUrls[url] = System.currentTimeMillis()
            }
        }
        
        // Помечаем videoId как инвалидированный
        invalidatedUrls[videoId] = System.currentTimeMillis()
    }
    
    /**
     * Проверяет, нужно ли пропустить кэш для данного URL
     */
    fun shouldSkipCacheForUrl(url: String?): Boolean {
        // Null or blank URLs are never marked, so they always use the cache.
        if (url.isNullOrBlank()) return false
        
        val invalidationTime = invalidatedUrls[url] ?: return false
        val currentTime = System.currentTimeMillis()
        
        // Marked at t: a check at t+29,999 ms skips the cache; at t+30,000 ms it doesn't and the
        // mark is removed.
        if ((currentTime - invalidationTime) < CACHE_INVALIDATION_TIME) return true

        // Отметка устарела - удаляем её
        invalidatedUrls.remove(url)
        return false
    }
    
    /**
     * Проверяет, нужно ли пропустить кэш для данного videoId
     */
    fun shouldSkipCacheForVideo(videoId: String): Boolean {
        // Expired marks are removed only when checked, not on a timer.
        val invalidationTime = invalidatedUrls[videoId] ?: return false
        val currentTime = System.currentTimeMillis()
        
        if ((currentTime - invalidationTime) < CACHE_INVALIDATION_TIME) return true

        // Отметка устарела - удаляем её
        invalidatedUrls.remove(videoId)
        return false
    }
    
    /**
     * Очищает кэш для конкретного URL
     */
    fun clearCacheForUrl(url: String?, imageHelper: ImageHelper) {
        imageHelper.clearImageCache(url)
    }

    /**
     * Drops every mark, so previews are read from the cache again.
     */
    fun clearAll() {
        invalidatedUrls.clear()
    }
    
}
