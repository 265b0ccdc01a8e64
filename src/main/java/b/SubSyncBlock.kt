/*
 * Runs the same ETag-conditional refresh as QrSyncBlock, but for the subscription bank list,
 * returning true when that cache ends up current.
 */
package b

import android.util.Log
import sbp.payments.sdk.data.entity.CacheKey

internal class SubSyncBlock(private val repository: SyncDataRepositoryImpl) {

    suspend fun sync(): Boolean {
        return runCatching {
            val eTag = repository.cacheDataRepository.readData(CacheKey.SUB_ETAG)
            val response = repository.sbpApi.getSubMembers(
                fullLink = "https://sub.nspk.ru/proxyapp/c2bmembers.json",
                eTag = eTag
            )
            when {
                response.isSuccessful -> {
                    repository.cacheDataRepository.saveData(CacheKey.SUB_BANKS, response.body())
                    // Logos are preloaded only after the list is written, since cacheSubLogos
                    // reads the bank list back from the cache.
                    repository.cacheDataRepository.saveData(CacheKey.SUB_ETAG, response.headers()["ETag"])
                    repository.cacheSubLogos()

                    true
                }
                // Not modified: the cached list stays as it is and counts as success.
                response.code() == 304 -> true
                else -> false
            }
        }.onFailure { error ->
            Log.w("SyncDataRepository", "Failed to sync sub data", error)
        }.getOrDefault(false)
    }
}
