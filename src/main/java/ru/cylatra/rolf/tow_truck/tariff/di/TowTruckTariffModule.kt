/*
 * Dagger module that builds the Retrofit tariff API and binds the remote repository interface to
 * its implementation. The API is created once per singleton component from the shared converter
 * and call adapter factories and the client qualified MAIN_CLIENT, so tariff requests use that
 * client's configuration.
 */
package ru.cylatra.rolf.tow_truck.tariff.di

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
import ru.cylatra.rolf.tow_truck.tariff.api.TowTruckTariffApi
import ru.cylatra.rolf.tow_truck.tariff.repository.TowTruckTariffRemoteRepository
import ru.cylatra.rolf.tow_truck.tariff.repository.TowTruckTariffRemoteRepositoryImpl

@Module
abstract class TowTruckTariffModule {
    companion object {
        @Provides
        @JvmStatic
        @Singleton
        internal fun providesTowTruckApi(
            converter: Converter.Factory,
            calladapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlConfigHolder: BaseUrlConfigHolder,
        ): TowTruckTariffApi {
            // The base URL is read from BaseUrlConfigHolder only when this singleton is first
            // built, so a later change to the holder does not reach this API instance.
            return Retrofit.Builder()
                .baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
                .client(client)
                .addCallAdapterFactory(calladapter)
                .addConverterFactory(converter)
                .build()
                .create(TowTruckTariffApi::class.java)
        }
    }

    @Binds
    abstract fun bindTowTruckTariffRemoteRepository(
        towTruckTariffRemoteRepositoryImpl: TowTruckTariffRemoteRepositoryImpl,
    ): TowTruckTariffRemoteRepository
}
