/*
 * Dagger wiring for the delivery-availability feature: binds the repository interface to its
 * implementation and builds the API from shared converter and call adapter factories, the main
 * OkHttp client and the configured base URL.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.ChangeDeliveryAvailableApi
import ru.cylatra.rolf.tow_truck.change_delivery_available.repository.ChangeDeliveryAvailableRemoteRepository
import ru.cylatra.rolf.tow_truck.change_delivery_available.repository.ChangeDeliveryAvailableRemoteRepositoryImpl

@Module
internal abstract class ChangeDeliveryAvailableModule {

    /**
     * Any injection of the repository interface receives the Impl instance that Dagger supplies.
     */
    @Binds
    abstract fun bindChangeDeliveryAvailableRemoteRepository(
        changeDeliveryAvailableRemoteRepositoryImpl: ChangeDeliveryAvailableRemoteRepositoryImpl
    ): ChangeDeliveryAvailableRemoteRepository

    companion object {

        /**
         * JvmStatic lets Dagger call this companion provider as a static method; Singleton keeps
         * one API instance per component.
         */
        @JvmStatic
        @Provides
        @Singleton
        internal fun providesChangeDeliveryApi(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): ChangeDeliveryAvailableApi {
            // The base URL is read once at creation, so later changes in the holder do not reach
            // this singleton.
            return Retrofit.Builder()
                .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
                .client(client)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .build()
                .create(ChangeDeliveryAvailableApi::class.java)
        }
    }
}
