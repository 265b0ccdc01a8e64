/*
 * Dagger wiring for the launcher: binds the repository and deeplink handler interfaces to their
 * implementations as singletons and builds the version-check Retrofit API.
 */
package ru.cylatra.rolf.launcher.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.launcher.api.AppVersionApi
import ru.cylatra.rolf.launcher.domain.repository.AppVersionRepository
import ru.cylatra.rolf.launcher.domain.repository.AppVersionRepositoryImpl
import ru.cylatra.rolf.launcher.handlers.deeplink.ServiceRequestDeeplinkHandler
import ru.cylatra.rolf.launcher.handlers.deeplink.ServiceRequestDeeplinkHandlerImpl

@Module
internal abstract class LauncherModule {

    /**
     * A Binds method has no body; Dagger supplies the implementation instance, which must itself
     * be injectable, whenever the interface is requested.
     */
    @Binds
    @Singleton
    abstract fun bindAppVersionRepository(appVersionRepositoryImpl: AppVersionRepositoryImpl): AppVersionRepository

    @Binds
    @Singleton
    abstract fun bindServiceRequestDeeplinkHandler(
        deeplinkHandler: ServiceRequestDeeplinkHandlerImpl
    ): ServiceRequestDeeplinkHandler

    companion object {

        @Provides
        @Singleton
        fun provideAppVersionApi(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): AppVersionApi {
            // Builds a separate Retrofit instance on the shared named client. The base URL is read
            // only when this singleton is first created, so any later change in the config holder
            // is not picked up by this API.
            return Retrofit.Builder()
                .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseCleanUrl)
                .client(client)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .build()
                .create(AppVersionApi::class.java)
        }
    }
}
