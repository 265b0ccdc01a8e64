/*
 * Wires the fast-service feature into Dagger. Any request for MasterRepository gets
 * MasterRepositoryImpl, and ServiceApi is built as a Retrofit client from the shared converter and
 * call adapter factories, the "MAIN_CLIENT" OkHttp client and the V3 base URL.
 */
package ru.cylatra.rolf.fastservice.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.fastservice.api.ServiceApi
import ru.cylatra.rolf.fastservice.repository.MasterRepository
import ru.cylatra.rolf.fastservice.repository.MasterRepositoryImpl

@Module
abstract class ServiceModule {

    /**
     * Singleton scope means every injection point shares a single MasterRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindMasterRepository(
        masterRepository: MasterRepositoryImpl
    ): MasterRepository

    @Module
    @DisableInstallInCheck
    companion object{
        /**
         * The base URL is read from the holder only once, when this singleton is first built. A
         * later change to urlConfigContainer does not reach an existing ServiceApi.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun providesV3(
            converter: Converter.Factory,
            calladapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder,
        ): ServiceApi =
            Retrofit.Builder()
                .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
                .client(client)
                .addCallAdapterFactory(calladapter)
                .addConverterFactory(converter)
                .build()
                .create(ServiceApi::class.java)

    }
}
