// Stand-in for the SBP bank-list SDK's d.CacheDataRepository (that SDK is only partly in src/main/java; see stubs/README.md).
package d

import sbp.payments.sdk.data.entity.CacheKey

/** Text kept on disk by key. */
interface CacheDataRepository {
    fun saveData(key: CacheKey, value: String?)

    fun readData(key: CacheKey): String?

    fun hasData(key: CacheKey): Boolean

    fun deleteData(key: CacheKey)
}
