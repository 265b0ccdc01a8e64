/*
 * Dagger module that builds the PrepayApi Retrofit client on the config holder's baseUrlV3,
 * reusing the injected converter, call adapter and the OkHttpClient named MAIN_CLIENT. The
 * provider sits in a companion object as a static method. DisableInstallInCheck lets Hilt accept
 * this module without an InstallIn scope.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.di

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
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api.PrepayApi

@Module
abstract class PrepayApiModule {
    @Module
    @DisableInstallInCheck
    companion object {

        /**
         * As a singleton, the base URL is read only once, when PrepayApi is first provided, so
         * later changes to the holder do not reach this instance.
         */
        @Singleton
        @Provides
        @JvmStatic
        internal fun providesPrepayApi(
            converter: Converter.Factory,
            calladapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): PrepayApi = Retrofit.Builder()
            .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
            .client(client)
            .addCallAdapterFactory(calladapter)
            .addConverterFactory(converter)
            .build()
            .create(PrepayApi::class.java)
    }
}
