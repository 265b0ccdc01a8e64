// Stand-in for the SBP bank-list SDK's utils.BankJsonUtils (also named util.BankJsonUtils by some of its files) (that SDK is only partly in src/main/java; see stubs/README.md).
package utils

import com.google.gson.Gson
import core.ContextHolder
import h.isQrUrl
import h.isSubUrl
import h.parseSelected
import org.koin.core.KoinApplication

/** Link checks, JSON helpers and the SDK's own Koin application, made on first use. */
object BankJsonUtils {

    @Volatile
    private var koinApp: KoinApplication? = null

    /** Needs SBP.init(context) first. */
    @JvmStatic
    fun getKoinApp(): KoinApplication = koinApp ?: synchronized(this) {
        koinApp ?: run {
            val context = ContextHolder.contextRef?.get()
                ?: throw IllegalStateException("SBP.init(context) has not been called")
            val initializer = checkNotNull(ContextHolder.initializer) { "SBP.init(context) has not been called" }
            initializer.initialize(context).also { koinApp = it }
        }
    }

    @JvmStatic
    fun isQrUrl(url: String): Boolean = url.isQrUrl

    @JvmStatic
    fun isSubUrl(url: String): Boolean = url.isSubUrl

    @JvmStatic
    fun hasQrTag(url: String): Boolean = url.isQrUrl

    @JvmStatic
    fun hasSubTag(url: String): Boolean = url.isSubUrl

    /** A JSON array of strings; empty for null or unreadable text. */
    @JvmStatic
    fun parseStringList(json: String?, gson: Gson): List<String> = json.parseSelected(gson)
}
