/*
 * Supplies the charging point Retrofit API to Dagger as a singleton. It is built from the injected
 * converter and call adapter factories and the OkHttp client named MAIN_CLIENT. The base URL is
 * read from BaseUrlV3Interceptor once, when the singleton is created, and the interceptor is not
 * added to the client here.
 */
package ru.cylatra.rolf.charging_point.di

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import ru.cylatra.rolf.charging_point.api.ChargingPointApi
import ru.cylatra.rolf.core.api.dynamic_url.BaseUrlV3Interceptor

@Module
abstract class ChargingPointsModule {
    /**
     * DisableInstallInCheck lets Hilt accept this module without InstallIn, so another module or
     * component has to include it.
     */
    @Module
    @DisableInstallInCheck
    companion object {
        /**
         * JvmStatic makes this a static method that Dagger can call without a module instance.
         */
        @JvmStatic
        @Provides
        @Singleton
        internal fun providesV3(
            converter: Converter.Factory,
            calladapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlV3Interceptor: BaseUrlV3Interceptor,
        ): ChargingPointApi =
            Retrofit.Builder()
                .baseUrl(baseUrlV3Interceptor.baseUrl)
                .client(client)
                .addCallAdapterFactory(calladapter)
                .addConverterFactory(converter)
                .build()
                .create(ChargingPointApi::class.java)
    }
}
