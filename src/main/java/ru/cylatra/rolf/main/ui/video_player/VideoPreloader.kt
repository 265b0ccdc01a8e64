/*
 * Keeps a small pool of paused, muted ExoPlayer instances that buffer video URLs ahead of playback
 * through a cached data source. A player sits in preloadingPlayers until its listener sees
 * STATE_READY, then moves to preloadedPlayers, and readyOrder records the order in which URLs
 * became ready so the oldest ready player can be released once more than three are ready. A caller
 * takes a ready player with getPreloadedPlayer, which removes it from the pool. One shared
 * instance is created lazily by getInstance.
 */
package ru.cylatra.rolf.main.ui.video_player

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import ru.cylatra.rolf.main.model.RolfVideo

/**
 * Предварительная загрузка видео для оптимизации времени воспроизведения
 */
class VideoPreloader private constructor(
    private val context: Context
) {

    /**
     * Players that have reached STATE_READY, keyed by URL, at most one player per URL.
     */
    private val preloadedPlayers = ConcurrentHashMap<String, ExoPlayer>()
    /**
     * Players created and prepared but not yet ready; they count toward the five-player cap.
     */
    private val preloadingPlayers = ConcurrentHashMap<String, ExoPlayer>()
    /**
     * URLs in the order they became ready; the head is evicted first when the ready pool exceeds
     * three.
     */
    private val readyOrder = ConcurrentLinkedQueue<String>()
    
    companion object {
        @Volatile
        private var INSTANCE: VideoPreloader? = null
        
        // Double-checked locking on the volatile INSTANCE, so concurrent first calls build a
        // single preloader; the application context is kept rather than the caller's context.
        fun getInstance(context: Context): VideoPreloader {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: VideoPreloader(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    /**
     * Предзагрузка видео для списка видео
     */
    fun preloadVideos(videos: List<RolfVideo>) {
        videos.take(3).forEach { video -> // Предзагружаем только первые 3 видео
            preloadVideo(video.url)
        }
    }

    /**
     * Предзагрузка конкретного видео
     */
    fun preloadVideo(url: String) {
        // A URL already preparing or ready is skipped, so each URL gets one player.
        if (preloadedPlayers.containsKey(url) || preloadingPlayers.containsKey(url)) {
            return
        }

        // Ограничиваем количество предзагруженных плееров
        if (preloadedPlayers.size + preloadingPlayers.size >= 5) {
            return
        }

        val dataSourceFactory = ExoPlayerCacheManager.getInstance(context).buildCachedDataSourceFactory()
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
        
        // Paused and silent, so buffering produces no audible playback.
        player.playWhenReady = false
        player.volume = 0f

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        preloadingPlayers.remove(url)
                        preloadedPlayers[url] = player
                        // Removing before adding moves a URL that becomes ready again to the tail
                        // instead of queuing it twice.
                        readyOrder.remove(url)
                        readyOrder.add(url)
                        
                        // Ограничиваем количество предзагруженных плееров
                        while (preloadedPlayers.size > 3) {
                            // Keeps at most 3 ready players; the earliest-readied entry is
                            // removed and released.
                            val oldestKey = readyOrder.poll() ?: break
                            oldestKey.let {
                                preloadedPlayers.remove(it)?.release()
                            }
                        }
                    }
                    // Rewinds on end, so a pooled player is positioned at the start.
                    Player.STATE_ENDED -> {
                        // Возвращаемся в начало видео
                        player.seekTo(0)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                preloadingPlayers.remove(url)
                // Two-argument remove drops the entry only if it still maps to this player.
                preloadedPlayers.remove(url, player)
                player.release()
            }
        })

        // Registered before prepare, so the READY and error callbacks find the entry to move or
        // remove.
        preloadingPlayers[url] = player
        
        try {
            val mediaItem = MediaItem.fromUri(url)
            player.setMediaItem(mediaItem)
            player.prepare()
        } catch (e: Exception) {
            // Setup failed: the player never becomes ready, so it is dropped and released here.
            preloadingPlayers.remove(url)
            player.release()
        }
    }

    /**
     * Получить предзагруженный плеер
     */
    fun getPreloadedPlayer(url: String): ExoPlayer? {
        // Removal hands the player to the caller; the pool no longer evicts or releases it.
        return preloadedPlayers.remove(url)
    }

    /**
     * Проверить, есть ли предзагруженный плеер
     */
    fun isPreloaded(url: String): Boolean {
        return preloadedPlayers.containsKey(url)
    }

    /**
     * Очистить предзагруженный плеер
     */
    fun clearPreloadedPlayer(url: String) {
        // Works whether the URL is ready or still preparing.
        preloadedPlayers.remove(url)?.release()
        preloadingPlayers.remove(url)?.release()
    }

    /**
     * Очистить все предзагруженные плееры
     */
    fun clearAll() {
        preloadedPlayers.values.forEach { it.release() }
        preloadingPlayers.values.forEach { it.release() }
        preloadedPlayers.clear()
        preloadingPlayers.clear()
    }

    /**
     * Получить количество предзагруженных плееров
     */
    fun getPreloadedCount(): Int = preloadedPlayers.size

    /**
     * Получить количество плееров в процессе предзагрузки
     */
    fun getPreloadingCount(): Int = preloadingPlayers.size
}
