/*
 * Wires the body type feature into Dagger: a request for the repository interface gets the Impl
 * class, and the API it depends on is built once per singleton scope as a Retrofit service. That
 * Retrofit instance combines the shared converter and call adapter factories, the client named
 * MAIN_CLIENT and the v3 base URL.
 */
package ru.cylatra.rolf.tow_truck.body_type.di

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
import ru.cylatra.rolf.tow_truck.body_type.api.BodyTypeApi
import ru.cylatra.rolf.tow_truck.body_type.repository.BodyTypeRemoteRepository
import ru.cylatra.rolf.tow_truck.body_type.repository.BodyTypeRemoteRepositoryImpl

@Module
abstract class BodyTypeModule {

    @Binds
    abstract fun bindBodyTypeRemoteRepository(
        bodyTypeRemoteRepositoryImpl: BodyTypeRemoteRepositoryImpl
    ): BodyTypeRemoteRepository

    companion object {
        @Provides
        @Singleton
        internal fun providesBodyTypeApi(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder
        ): BodyTypeApi {
            // The base URL is read from the holder only when this singleton is first created, so
            // the built service keeps that URL afterwards.
            return Retrofit.Builder()
                .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
                .client(client)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .build()
                .create(BodyTypeApi::class.java)
        }
    }
}
