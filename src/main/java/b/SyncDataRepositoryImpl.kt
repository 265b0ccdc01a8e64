/*
 * Holds the API client and cache used by QrSyncBlock and SubSyncBlock, and warms Glide's disk
 * cache with bank logos. The logo helpers run after a sync has saved a bank list: they read that
 * list back, parse it with Gson and start a preload for each logo URL.
 */
package b

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import d.CacheDataRepository
import d.SyncDataRepository
import a.SbpApi
import h.parseBanks
import kotlinx.coroutines.CoroutineDispatcher
import sbp.payments.sdk.data.entity.CacheKey

internal class SyncDataRepositoryImpl(
    private val context: Context,
    internal val sbpApi: SbpApi,
    internal val cacheDataRepository: CacheDataRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Gson
):SyncDataRepository {

    fun cacheQrLogos() {
        // DiskCacheStrategy.ALL keeps fetched images on disk so later loads of the same URL can be
        // served from there. A missing cache entry skips the loop, and a failure for one bank is
        // logged while the others still load.
        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).let { options ->
            cacheDataRepository.readData(CacheKey.QR_BANKS)?.parseBanks(gson)
                ?.forEach { bankInfoData ->
                    runCatching {
                        Glide.with(context).asBitmap().load(bankInfoData.logoURL).apply(options).preload()
                    }.onFailure { error ->
                        Log.i("SyncDataRepository", "Failed to cache the logo for the ${bankInfoData.bankName}", error)
                    }
                }
        }
    }

    fun cacheSubLogos() {
        // Mirrors cacheQrLogos for the SUB_BANKS list.
        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).let { options ->
            cacheDataRepository.readData(CacheKey.SUB_BANKS)?.parseBanks(gson)
                ?.forEach { bankInfoData ->
                    runCatching {
                        Glide.with(context).asBitmap().load(bankInfoData.logoURL).apply(options).preload()
                    }.onFailure { error ->
                        Log.i("SyncDataRepository", "Failed to cache the logo for the ${bankInfoData.bankName}", error)
                    }
                }
        }
    }
}
