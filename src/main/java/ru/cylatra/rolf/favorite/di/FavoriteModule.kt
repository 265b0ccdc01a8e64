/*
 * Dagger module for the favorite feature: it binds the repository and observer interfaces to their
 * implementations and builds the Retrofit FavoriteApi, all as singletons. Because the observer is
 * a singleton, the interactor that writes favorite flags and any code reading them share one map
 * within the component.
 */
package ru.cylatra.rolf.favorite.di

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
import ru.cylatra.rolf.favorite.api.FavoriteApi
import ru.cylatra.rolf.favorite.observer.FavoriteObserver
import ru.cylatra.rolf.favorite.observer.FavoriteObserverImpl
import ru.cylatra.rolf.favorite.repository.FavoriteRepository
import ru.cylatra.rolf.favorite.repository.FavoriteRepositoryImpl

@Module
internal abstract class FavoriteModule {

    @Binds
    @Singleton
    abstract fun bindFavoriteRepository(favoriteRemoteRepositoryImpl: FavoriteRepositoryImpl): FavoriteRepository

    @Binds
    @Singleton
    abstract fun bindFavoriteObserver(favoriteObserverImpl: FavoriteObserverImpl): FavoriteObserver

    companion object {

        @Provides
        @Singleton
        fun provideFavoriteApi(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder,
        ): FavoriteApi {
            // The base URL is read from the holder only when this singleton is first provided, so
            // later changes to the holder do not reach this API instance.
            return Retrofit.Builder()
                .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseCleanUrl)
                .client(client)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .build()
                .create(FavoriteApi::class.java)
        }

    }

}
