// Stand-in for the SBP bank-list SDK's core.DefaultInitializer (that SDK is only partly in src/main/java; see stubs/README.md).
package core

import a.SbpApi
import android.content.Context
import b.BankInfoRepositoryImpl
import b.CacheDataRepositoryImpl
import b.SyncDataRepositoryImpl
import com.google.gson.Gson
import d.BankDictionaryRepository
import d.CacheDataRepository
import d.SyncDataRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The SDK's objects. The bank lists are fetched from the hosts the sync blocks name; the system
 * properties sbp.payments.sdk.qr_base_url and sbp.payments.sdk.sub_base_url send the requests for
 * qr.nspk.ru and sub.nspk.ru to another base URL instead (a local backend), keeping the path.
 */
object DefaultInitializer : Initializer {

    const val QR_BASE_URL_PROPERTY = "sbp.payments.sdk.qr_base_url"
    const val SUB_BASE_URL_PROPERTY = "sbp.payments.sdk.sub_base_url"
    private const val DEFAULT_BASE_URL = "https://qr.nspk.ru/"

    override fun initialize(context: Context): KoinApplication = koinApplication {
        modules(
            module {
                single<Context> { context.applicationContext }
                single { Gson() }
                single<CacheDataRepository> { CacheDataRepositoryImpl(get()) }
                single<SbpApi> {
                    Retrofit.Builder()
                        .baseUrl(DEFAULT_BASE_URL)
                        .client(OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor).build())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .build()
                        .create(SbpApi::class.java)
                }
                single { SyncDataRepositoryImpl(get(), get(), get(), Dispatchers.IO, get()) }
                single<SyncDataRepository> { get<SyncDataRepositoryImpl>() }
                single<BankDictionaryRepository> { BankInfoRepositoryImpl(get(), get(), get()) }
            }
        )
    }

    private object BaseUrlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val property = when (request.url.host.lowercase()) {
                "qr.nspk.ru" -> QR_BASE_URL_PROPERTY
                "sub.nspk.ru" -> SUB_BASE_URL_PROPERTY
                else -> null
            }
            // When the property for the request's host is unset or blank, or the host is neither
            // of the two, the request goes on unchanged. Otherwise the base keeps its own path as
            // a prefix: a trailing slash is trimmed so that a base ending in "/api/" and the path
            // "/x" give ".../api/x" and not ".../api//x". The encoded query is copied across, and
            // the method, headers and body stay as they were.
            val base = property?.let { System.getProperty(it) }?.takeIf { it.isNotBlank() }
                ?: return chain.proceed(request)
            val url = (base.trimEnd('/') + request.url.encodedPath).toHttpUrl().newBuilder()
                .encodedQuery(request.url.encodedQuery)
                .build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
