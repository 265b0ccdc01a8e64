/*
 * Wires the delivery-type change feature into Dagger. Requests for the repository interface
 * resolve to its implementation. The Retrofit API is built once per component from the shared
 * converter and call-adapter factories, the client named MAIN_CLIENT and a base URL taken from the
 * config holder.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.di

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
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.ChangeDeliveryTypeApi
import ru.cylatra.rolf.tow_truck.change_delivery_type.repository.ChangeDeliveryTypeRemoteRepository
import ru.cylatra.rolf.tow_truck.change_delivery_type.repository.ChangeDeliveryTypeRemoteRepositoryImpl

@Module
abstract class ChangeDeliveryTypeModule {

    @Binds
    abstract fun bindChangeDeliveryTypeRemoteRepository(
        changeDeliveryTypeRemoteRepositoryImpl: ChangeDeliveryTypeRemoteRepositoryImpl
    ): ChangeDeliveryTypeRemoteRepository

    companion object {

        @JvmStatic
        @Provides
        @Singleton
        internal fun providesChangeDeliveryTypeApi(
            converter: Converter.Factory,
            calladapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): ChangeDeliveryTypeApi {
            // The URL is read only when the singleton is first created. The API path begins with a
            // slash, so Retrofit keeps only the host part of baseUrlV3.
            return Retrofit.Builder()
                .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
                .client(client)
                .addCallAdapterFactory(calladapter)
                .addConverterFactory(converter)
                .build()
                .create(ChangeDeliveryTypeApi::class.java)
        }
    }
}
