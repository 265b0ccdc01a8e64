/*
 * Keeps one process-wide video cache and builds data-source factories that read through it.
 * getInstance lazily creates the single instance under a lock, using the application context. The
 * cache sits in video_cache under the app cache directory and evicts least recently used data past
 * 100 MB. Every factory, clearCache and getCacheSize share that one cache.
 */
package ru.cylatra.rolf.main.ui.video_player

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class ExoPlayerCacheManager private constructor(private val context: Context) {

    private val maxCacheSize = 100 * 1024 * 1024L       // 100 MB
    private val cacheDir = File(context.cacheDir, "video_cache")
    private val databaseProvider = StandaloneDatabaseProvider(context)

    /**
     * SimpleCache locks its folder, so only one instance per directory may exist, which is why
     * access goes through getInstance.
     */
    private val cache: SimpleCache = SimpleCache(
        cacheDir,
        LeastRecentlyUsedCacheEvictor(maxCacheSize),
        databaseProvider
    )

    fun buildCachedDataSourceFactory(): DataSource.Factory {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent("RolfApp")
            .setConnectTimeoutMs(30_000)
            .setReadTimeoutMs(30_000)

        val defaultDataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)

        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    fun clearCache() {
        try {
            // Removal failures are only logged, and the first exception ends the loop, leaving the
            // remaining keys cached.
            cache.keys.forEach { cache.removeResource(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCacheSize(): Long = cache.cacheSpace

    companion object {
        @Volatile
        private var INSTANCE: ExoPlayerCacheManager? = null

        fun getInstance(context: Context): ExoPlayerCacheManager {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads from building separate
                // caches.
                INSTANCE ?: ExoPlayerCacheManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
}
