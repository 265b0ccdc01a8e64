/*
 * Stores each CacheKey as a text file named by its storageName in an sbp_sdk folder under the
 * app's files directory, creating the folder on demand. The four operations share one lock held in
 * the companion, so their file access is serialised across every instance in the process. Failures
 * are logged and swallowed rather than thrown.
 */
package b

import android.content.Context
import android.util.Log
import d.CacheDataRepository
import java.io.File
import sbp.payments.sdk.data.entity.CacheKey

internal class CacheDataRepositoryImpl(private val context: Context) : CacheDataRepository {
    override fun saveData(key: CacheKey, value: String?) {
        // A null or blank value removes the entry instead of writing it, so it reads back as
        // absent.
        if (value == null || value.isBlank()) {
            deleteData(key)
            return
        }
        runCatching {
            synchronized(lock) {
                val folder = File(context.filesDir, "sbp_sdk").apply { mkdirs() }
                val file = File(folder, key.storageName)
                file.writeText(value)
            }
        }.onFailure { error ->
            Log.w("CacheDataRepository", "Failed to cache data: ${key.storageName}", error)
        }
    }

    override fun readData(key: CacheKey): String? {
        return runCatching {
            val folder = File(context.filesDir, "sbp_sdk").apply { mkdirs() }
            val file = File(folder, key.storageName)
            synchronized(lock) {
                if (file.exists() && file.isFile) file.readText() else null
            }
        }.onFailure { error ->
            Log.w("CacheDataRepository", "Failed to get cached data: ${key.storageName}", error)
            // Dropping both stored ETags makes the next sync fetch the full lists instead of
            // getting 304 for data that could not be read.
            deleteData(CacheKey.QR_ETAG)
            deleteData(CacheKey.SUB_ETAG)
        }.getOrNull()
    }

    override fun hasData(key: CacheKey): Boolean {
        return runCatching {
            synchronized(lock) {
                val folder = File(context.filesDir, "sbp_sdk").apply { mkdirs() }
                val file = File(folder, key.storageName)
                // Only a non-empty regular file counts; any exception also gives false.
                file.exists() && file.isFile && file.length() > 0L
            }
        }.getOrNull() == true
    }

    override fun deleteData(key: CacheKey) {
        runCatching {
            synchronized(lock) {
                val folder = File(context.filesDir, "sbp_sdk").apply { mkdirs() }
                val file = File(folder, key.storageName)
                file.delete()
            }
        }.onFailure { error ->
            Log.w("CacheDataRepository", "Failed to clear cached data: ${key.storageName}", error)
        }
    }

    private companion object {
        private val lock = Object()
    }
}
