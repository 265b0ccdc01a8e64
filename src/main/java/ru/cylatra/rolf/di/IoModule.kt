/*
 * Wires the app's networking layer for Dagger. It builds several OkHttp clients that share one
 * lazily created 5 MB disk cache, the curl and Chucker logging interceptors, a dynamic base-URL
 * interceptor, and the app's interceptor list and authenticator. Retrofit instances are built on
 * those clients with one shared converter factory and an RxJava2 call adapter factory. API
 * interfaces are created from the Retrofit instances. The abstract part binds several
 * implementations to their interfaces, and base URLs come from the singleton BaseUrlConfigHolder.
 */
package ru.cylatra.rolf.di

import android.content.Context
import android.location.Geocoder
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.core.api.CurlHttpLoggingInterceptor
import ru.cylatra.rolf.core.api.InterceptorProvider
import ru.cylatra.rolf.core.api.LivetexInterceptorProvider
import ru.cylatra.rolf.core.api.NullOnEmptyConverterFactory
import ru.cylatra.rolf.core.api.RolfAuthenticator
import ru.cylatra.rolf.core.api.RolfInterceptorProvider
import ru.cylatra.rolf.core.api.dynamic_url.AbstractUrlInterceptor
import ru.cylatra.rolf.core.api.dynamic_url.BaseCleanUrlInterceptor
import ru.cylatra.rolf.core.api.dynamic_url.BaseUrlInterceptor
import ru.cylatra.rolf.core.api.dynamic_url.BaseUrlV3Interceptor
import ru.cylatra.rolf.core.dadata.interfaces.DaDataApi
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.debug_menu.UrlConfigContainer
import ru.cylatra.rolf.core.in_app_updates.InAppUpdates
import ru.cylatra.rolf.in_app_updates.InAppUpdatesImpl
import ru.cylatra.rolf.main.api.ChatApi
import ru.cylatra.rolf.main.api.CleanApi
import ru.cylatra.rolf.main.api.DocumentsApi
import ru.cylatra.rolf.main.api.KladrApi
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.NotificationsApi
import ru.cylatra.rolf.main.api.OsagoApi
import ru.cylatra.rolf.main.api.RefreshApi
import ru.cylatra.rolf.main.api.VideoApi
import ru.cylatra.rolf.main.domain.repositories.getFramesRepository.GetFrames
import ru.cylatra.rolf.main.domain.repositories.getFramesRepository.GetFramesIml
import ru.cylatra.rolf.sts.api.CarDocumentsApi
import timber.log.Timber

@Suppress("TooManyFunctions")
@Module
abstract class IoModule {

    /**
     * Scoped as a singleton, and GetFramesIml is itself provided as a singleton below, so every
     * GetFrames request resolves to that one object.
     */
    @Binds
    @Singleton
    internal abstract fun bindGetFrames(getFramesIml: GetFramesIml): GetFrames

    /**
     * Unscoped here, so whether callers share one instance depends on how InAppUpdatesImpl itself
     * is scoped.
     */
    @Binds
    abstract fun bindsAppUpdate(inAppUpdates: InAppUpdatesImpl): InAppUpdates

    /**
     * This authenticator goes to the MAIN, CLEAN and OSAGO clients and to the NotificationsApi and
     * CarDocumentsApi clients; the RefreshApi, chat, DaData and Kladr clients get none.
     */
    @Binds
    @Singleton
    internal abstract fun providesAuthenticator(authenticator: RolfAuthenticator): Authenticator

    /**
     * The list from get() is appended as application interceptors to MAIN_CLIENT and to every
     * client built by getOkHttp that receives a provider.
     */
    @Binds
    @Singleton
    internal abstract fun providesInterceptorProvider(provider: RolfInterceptorProvider): InterceptorProvider

    companion object {

        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes of disk space for HTTP responses.
         */
        private const val CACHE_SIZE_BYTES = 5 * 1024 * 1024 // 5 MB

        /**
         * Shared by every client that enables caching, because OkHttp does not allow two open
         * Cache objects over the same directory.
         */
        private var sharedCache: Cache? = null

        /**
         * Synchronizing on the companion stops two concurrent providers from each creating a
         * Cache. The first caller's cacheDir wins, and later contexts are ignored once sharedCache
         * is set.
         */
        private fun cacheFor(context: Context): Cache = synchronized(this) {
            sharedCache ?: Cache(context.cacheDir, CACHE_SIZE_BYTES.toLong()).also { sharedCache = it }
        }

        @Provides
        @Singleton
        internal fun providesGetFrames(): GetFramesIml {
            return GetFramesIml()
        }

        @Provides
        @Named("CHAT_URL")
        internal fun providesChatUrl(holder: BaseUrlConfigHolder) =
            ((holder.urlConfigContainer as? UrlConfigContainer.Local)?.root ?: "https://chat.example/") +
                "rest/3/CHAT_WEBHOOK_TOKEN/"

        /**
         * Follows the same local-override rule as the chat URL. Only the DaData client consumes
         * this value.
         */
        @Provides
        @Named("DADATA_BASE_URL")
        internal fun providesDaDataKey(holder: BaseUrlConfigHolder) =
            (holder.urlConfigContainer as? UrlConfigContainer.Local)?.root ?: "https://dadata.ru"

        /**
         * BODY level logs request and response headers and bodies through Timber.d. Only the
         * DaData client adds this interceptor.
         */
        @Provides
        @Singleton
        internal fun providesLoggingInterceptor() =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Timber.d(message) })
                .setLevel(HttpLoggingInterceptor.Level.BODY)

        /**
         * Singleton, so all providers read the same urlConfigContainer. Base URLs are read once,
         * when each singleton Retrofit is built, so later changes to the container do not change
         * those Retrofits' baseUrl.
         */
        @Provides
        @Singleton
        fun provideBaseUrlConfigHolder(context: Context): BaseUrlConfigHolder {
            return BaseUrlConfigHolder(context)
        }

        /**
         * Built inline rather than through getOkHttp: it uses a 200-second read timeout and always
         * uses the shared cache. The application interceptors run in the order they are added, so
         * baseUrlV3Interceptor sees each request before the provider's interceptors do.
         */
        @Provides
        @Singleton
        @Named("MAIN_CLIENT")
        internal fun providesOkhttp(
            context: Context,
            provider: InterceptorProvider,
            authenticator: Authenticator,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor,
            baseUrlV3Interceptor: BaseUrlV3Interceptor
        ): OkHttpClient {

            return OkHttpClient.Builder()
                .readTimeout(200L, TimeUnit.SECONDS)
                .cache(cacheFor(context))
                .addNetworkInterceptor(CurlHttpLoggingInterceptor(logger))
                .addNetworkInterceptor(chuckerInterceptor)
                .addInterceptor(baseUrlV3Interceptor)
                .apply {
                    // OkHttp calls the authenticator when a response comes back 401, so it can
                    // retry the request with new credentials.
                    authenticator(authenticator)
                    provider.get().forEach {
                        addInterceptor(it)
                    }
                }.build()
        }

        /**
         * Uses a 180-second read timeout, and the cache stays on through getOkHttp's default.
         * BaseCleanUrlInterceptor acts as the dynamic URL interceptor.
         */
        @Provides
        @Singleton
        @Named("MAIN_CLIENT_CLEAN")
        internal fun providesOkhttpClean(
            context: Context,
            provider: InterceptorProvider,
            authenticator: Authenticator,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor,
            baseCleanUrlInterceptor: BaseCleanUrlInterceptor
        ): OkHttpClient {
            return getOkHttp(
                context,
                provider,
                authenticator,
                180,
                logger = logger,
                chuckerInterceptor = chuckerInterceptor,
                dynamicUrlInterceptor = baseCleanUrlInterceptor
            )
        }

        /**
         * One collector shows a notification and keeps captured traffic for one day. Bodies are
         * captured up to 1,000,000 bytes, and alwaysReadResponseBody makes Chucker read the body
         * even when the caller does not consume it. Every client in this module shares this
         * singleton.
         */
        @Provides
        @Singleton
        internal fun providesChuckerInterceptor(context: Context): ChuckerInterceptor {
            val collector = ChuckerCollector(
                context = context,
                showNotification = true,
                retentionPeriod = RetentionManager.Period.ONE_DAY
            )

            return ChuckerInterceptor.Builder(context)
                .collector(collector)
                .maxContentLength(1000000L)
                .alwaysReadResponseBody(true)
                .build()
        }

        /**
         * Uses a 120-second read timeout, with BaseUrlInterceptor instead of the V3 one.
         */
        @Provides
        @Singleton
        @Named("OSAGO_CLIENT")
        internal fun providesOsagoOkhttp(
            context: Context,
            provider: InterceptorProvider,
            authenticator: Authenticator,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor
        ): OkHttpClient {
            return getOkHttp(
                context,
                provider,
                authenticator,
                120,
                logger = logger,
                chuckerInterceptor = chuckerInterceptor,
                dynamicUrlInterceptor = baseUrlInterceptor
            )
        }

        /**
         * Common client factory. It adds the curl and Chucker network interceptors, then the
         * dynamic URL interceptor ahead of the provider's interceptors. A null provider or
         * authenticator is skipped. The cache is applied only when a context is given, and
         * readTimeout is in seconds. Example: RefreshApi passes no context, so its client has no
         * cache even though cacheEnabled is true.
         */
        fun getOkHttp(
            context: Context? = null,
            provider: InterceptorProvider?,
            authenticator: Authenticator?,
            readTimeout: Int = 100,
            cacheEnabled: Boolean = true,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor,
            dynamicUrlInterceptor: AbstractUrlInterceptor
        ): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .addNetworkInterceptor(CurlHttpLoggingInterceptor(logger))
                .addNetworkInterceptor(chuckerInterceptor)
                .addInterceptor(dynamicUrlInterceptor)
                .apply {
                    provider?.get()?.forEach { interceptor -> addInterceptor(interceptor) }
                    authenticator?.let { authenticator ->
                        authenticator(authenticator)
                    }
                }
            // Without a context the cache is left untouched; with one it is set or explicitly disabled
            context?.let {
                builder.cache(
                    if (cacheEnabled) cacheFor(it) else null
                )
            }
            // Only the read timeout is set here, so connect and write timeouts keep OkHttp's
            // 10-second defaults.
            builder.readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
            return builder.build()
        }

        /**
         * Plain Gson with default settings; it is used only through the converter factory provided
         * below.
         */
        @Provides
        @Singleton
        internal fun providesGson(): Gson = GsonBuilder().create()

        /**
         * Base URL is baseUrlV3 on MAIN_CLIENT. AuthApiV3 and MainApi are created from this
         * instance.
         */
        @Provides
        @Singleton
        @Named("MAIN_RETROFIT")
        internal fun providesRetrofit(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
                .client(client)
                .addConverterFactory(converter)
                .addCallAdapterFactory(callAdapter)
                .build()
        }

        /**
         * Gets its own Retrofit with the same client and base URL as MAIN_RETROFIT instead of
         * reusing it. Registering the adapter before the converter has no effect, since Retrofit
         * keeps those two lists separate.
         */
        @Provides
        @Singleton
        internal fun providesV3(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): MainApiV3 = Retrofit.Builder()
            .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
            .client(client)
            .addCallAdapterFactory(callAdapter)
            .addConverterFactory(converter)
            .build()
            .create(MainApiV3::class.java)

        /**
         * Pairs baseCleanUrl with MAIN_CLIENT_CLEAN, so requests get that client's 180-second
         * timeout and BaseCleanUrlInterceptor.
         */
        @Provides
        @Singleton
        internal fun providesCleanRetrofit(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT_CLEAN") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): CleanApi = Retrofit.Builder()
            .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseCleanUrl)
            .client(client)
            .addCallAdapterFactory(callAdapter)
            .addConverterFactory(converter)
            .build()
            .create(CleanApi::class.java)

        /**
         * Passing a context with cacheEnabled false makes getOkHttp call cache(null), so this
         * client never stores or serves cached notification responses; the read timeout is 100
         * seconds.
         */
        @Singleton
        @Provides
        internal fun providesV3NoCache(
            context: Context,
            provider: InterceptorProvider,
            authenticator: Authenticator,
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor,
            baseUrlV3Interceptor: BaseUrlV3Interceptor
        ): NotificationsApi {
            val client = getOkHttp(
                context,
                provider,
                authenticator,
                100,
                false,
                logger,
                chuckerInterceptor,
                baseUrlV3Interceptor
            )
            // The base URL comes from the interceptor's baseUrl, not from BaseUrlConfigHolder as
            // the named Retrofits do.
            return Retrofit.Builder()
                .baseUrl(baseUrlV3Interceptor.baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .build()
                .create(NotificationsApi::class.java)
        }

        @Provides
        @Singleton
        internal fun providesCarDocumentsApi(
            context: Context,
            provider: InterceptorProvider,
            authenticator: Authenticator,
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor,
            baseUrlV3Interceptor: BaseUrlV3Interceptor
        ): CarDocumentsApi {
            // Separate client from MAIN_CLIENT, sharing its cache, with a 100-second read timeout
            // instead of 200.
            val client = getOkHttp(
                context,
                provider,
                authenticator,
                100,
                true,
                logger,
                chuckerInterceptor,
                baseUrlV3Interceptor
            )

            // Like NotificationsApi, the base URL is taken from baseUrlV3Interceptor rather than
            // from the config holder.
            return Retrofit.Builder()
                .baseUrl(baseUrlV3Interceptor.baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .build()
                .create(CarDocumentsApi::class.java)
        }

        /**
         * Unscoped, so each injection creates a new proxy from the singleton MAIN_RETROFIT.
         */
        @Provides
        fun providesAuthApi(@Named("MAIN_RETROFIT") retrofit: Retrofit): AuthApiV3 =
            retrofit.create(AuthApiV3::class.java)

        /**
         * Unscoped, so each injection gets a new Geocoder whose results are localized for ru-RU.
         */
        @Provides
        fun providesGeocoder(context: Context): Geocoder = Geocoder(context, Locale("ru", "RU"))

        /**
         * Shares MAIN_RETROFIT with AuthApiV3, so it uses the same client, interceptors and base
         * URL.
         */
        @Provides
        fun providesMainApi(@Named("MAIN_RETROFIT") retrofit: Retrofit): MainApi =
            retrofit.create(MainApi::class.java)

        /**
         * Goes through CHAT_RETROFIT, so it uses the chat client's 180-second timeouts and the
         * CHAT_URL base.
         */
        @Provides
        fun providesChatApi(@Named("CHAT_RETROFIT") retrofit: Retrofit): ChatApi =
            retrofit.create(ChatApi::class.java)

        /**
         * Unscoped, so each injection builds a new Retrofit and a bare OkHttpClient. That client
         * has none of the shared interceptors, no cache and no authenticator.
         */
        @Provides
        fun providesKladrApi(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory
        ): KladrApi =
            Retrofit.Builder()
                .baseUrl("https://kladr-api.ru/")
                .client(OkHttpClient())
                .addConverterFactory(converter)
                .addCallAdapterFactory(callAdapter)
                .build()
                .create(KladrApi::class.java)

        /**
         * Uses the holder's baseUrl, not baseUrlV3, together with OSAGO_CLIENT's 120-second
         * timeout and BaseUrlInterceptor.
         */
        @Provides
        @Singleton
        @Named("OSAGO_RETROFIT")
        internal fun providesOsagoRetrofit(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("OSAGO_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrl)
            .client(client)
            .addConverterFactory(converter)
            .addCallAdapterFactory(callAdapter)
            .build()

        /**
         * Unscoped, but each call creates a proxy from the single OSAGO_RETROFIT instance.
         */
        @Provides
        fun providesOsagoApi(@Named("OSAGO_RETROFIT") retrofit: Retrofit): OsagoApi =
            retrofit.create(OsagoApi::class.java)

        /**
         * Same client and base URL as MAIN_RETROFIT, but built as a separate instance under its
         * own name for DocumentsApi.
         */
        @Provides
        @Singleton
        @Named("DOCUMENT_RETROFIT")
        internal fun providesDocumentsRetrofit(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
            .client(client)
            .addConverterFactory(converter)
            .addCallAdapterFactory(callAdapter)
            .build()

        /**
         * Connect, read and write timeouts are all 180 seconds. The client has no cache,
         * authenticator or dynamic URL interceptor, and adds Stetho after curl and Chucker. When
         * the provider is null, it gets no application interceptors.
         */
        @Provides
        @Singleton
        @Named("CHAT_CLIENT")
        internal fun providesChatOkHttp(
            provider: LivetexInterceptorProvider?,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor
        ): OkHttpClient {

            return OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .addNetworkInterceptor(CurlHttpLoggingInterceptor(logger))
                .addNetworkInterceptor(chuckerInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .apply {
                    provider?.get()?.forEach { interceptor ->
                        addInterceptor(interceptor)
                    }
                }
                .build()
        }

        /**
         * The base URL is the CHAT_URL string built from the config holder, which already ends in
         * "/".
         */
        @Provides
        @Singleton
        @Named("CHAT_RETROFIT")
        internal fun providesChatRetrofit(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("CHAT_CLIENT") client: OkHttpClient,
            @Named("CHAT_URL") url: String
        ): Retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(converter)
            .addCallAdapterFactory(callAdapter)
            .build()

        /**
         * No context is passed, so this client has no cache, and authenticator is null, so 401
         * responses are returned to the caller unchanged. The read timeout is the 100-second
         * default. Only the converter is registered on the Retrofit.
         */
        @Provides
        @Singleton
        internal fun providesRefreshApi(
            converter: Converter.Factory,
            provider: InterceptorProvider,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor,
            baseUrlV3Interceptor: BaseUrlV3Interceptor
        ): RefreshApi {
            val client = getOkHttp(
                provider = provider,
                authenticator = null,
                cacheEnabled = true,
                logger = logger,
                chuckerInterceptor = chuckerInterceptor,
                dynamicUrlInterceptor = baseUrlV3Interceptor
            )
            return Retrofit.Builder()
                .baseUrl(baseUrlV3Interceptor.baseUrl)
                .client(client)
                .addConverterFactory(converter)
                .build()
                .create(RefreshApi::class.java)
        }

        /**
         * The default create() gives synchronous calls, so each request runs on whatever thread
         * subscribes.
         */
        @Provides
        @Singleton
        internal fun providesCallAdapterFactory(): CallAdapter.Factory =
            RxJava2CallAdapterFactory.create()

        /**
         * This single Converter.Factory is what every Retrofit in this module uses, apart from
         * none.
         */
        @Provides
        @Singleton
        internal fun providesGsonConverterFactory(gson: Gson): Converter.Factory =
            NullOnEmptyConverterFactory(gson)

        /**
         * The client carries both the BODY-level HttpLoggingInterceptor and the curl, Chucker and
         * Stetho network interceptors. It has no cache, authenticator or provider interceptors,
         * and keeps OkHttp's default timeouts.
         */
        @Provides
        @Singleton
        internal fun providesDaDataApi(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            @Named("DADATA_BASE_URL") url: String,
            logger: CurlHttpLoggingInterceptor.Logger,
            chuckerInterceptor: ChuckerInterceptor
        ): DaDataApi {
            val client = OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(CurlHttpLoggingInterceptor(logger))
                .addNetworkInterceptor(chuckerInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .build()

            return Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(converter)
                .addCallAdapterFactory(callAdapter)
                .build()
                .create(DaDataApi::class.java)
        }

        /**
         * Same client and base URL as MAIN_RETROFIT, built as a separate instance for VideoApi.
         */
        @Provides
        @Singleton
        @Named("VIDEO_RETROFIT")
        internal fun providesVideoRetrofit(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
            .client(client)
            .addConverterFactory(converter)
            .addCallAdapterFactory(callAdapter)
            .build()

        /**
         * Unscoped, so each injection creates a new proxy from the singleton VIDEO_RETROFIT.
         */
        @Provides
        fun providesVideoApi(@Named("VIDEO_RETROFIT") retrofit: Retrofit): VideoApi =
            retrofit.create(VideoApi::class.java)

        /**
         * Unscoped, so each injection creates a new proxy from the singleton DOCUMENT_RETROFIT.
         */
        @Provides
        fun providesDocumentsApi(@Named("DOCUMENT_RETROFIT") retrofit: Retrofit): DocumentsApi =
            retrofit.create(DocumentsApi::class.java)

        /**
         * Unscoped, so each injection gets a new logger object; each forwards every curl-formatted
         * message to Timber.d.
         */
        @Provides
        internal fun providesCurlLogger(): CurlHttpLoggingInterceptor.Logger {
            return object : CurlHttpLoggingInterceptor.Logger {
                override fun send(message: String) {
                    Timber.d(message)
                }
            }
        }
    }
}
