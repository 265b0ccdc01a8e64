/*
 * Classifies a URL string as image, video or unknown using its extension and some substring
 * checks. Null or blank input is never image or video, so it is UNKNOWN.
 */
package ru.cylatra.rolf.main.ui.components.rolf_videos

/**
 * Утилита для определения типа медиа URL
 */
object MediaTypeUtils {
    
    /**
     * Определяет, является ли URL видео
     */
    fun isVideoUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        
        val videoExtensions = setOf("mp4", "avi", "mov", "wmv", "flv", "webm", "mkv", "m4v")
        
        // The query is not stripped here, so "clip.mp4?t=1" yields "mp4?t=1", which misses the
        // set. The ".mp4" substring check below still catches it.
        val extension = url.substringAfterLast('.', "").lowercase()
        
        return videoExtensions.contains(extension) || 
               url.contains("video", ignoreCase = true) ||
               url.contains(".mp4", ignoreCase = true) ||
               url.contains(".webm", ignoreCase = true)
    }
    
    /**
     * Определяет, является ли URL изображением
     */
    fun isImageUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        
        val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "svg")
        
        // The query and fragment are cut before the extension is taken, so "a.png?w=1#x" gives
        // "png".
        val extension = url.substringBefore('?').substringBefore('#').substringAfterLast('.', "").lowercase()
        
        return imageExtensions.contains(extension) || 
               url.contains("image", ignoreCase = true)
    }
    
    /**
     * Определяет тип медиа для URL
     */
    fun getMediaType(url: String?): MediaType {
        return when {
            isImageUrl(url) -> MediaType.IMAGE
            isVideoUrl(url) -> MediaType.VIDEO
            else -> MediaType.UNKNOWN
        }
    }
    
    enum class MediaType {
        IMAGE,
        VIDEO,
        UNKNOWN
    }
}
