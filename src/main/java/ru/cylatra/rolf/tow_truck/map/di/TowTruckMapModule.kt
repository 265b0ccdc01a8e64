/*
 * Wires the tow-truck map feature into Dagger. The two repository interfaces are bound to their
 * implementations, and one TowTruckMapApi is built on Retrofit with the shared converter and
 * call-adapter factories and the OkHttpClient qualified as MAIN_CLIENT.
 */
package ru.cylatra.rolf.tow_truck.map.di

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
import ru.cylatra.rolf.tow_truck.map.api.TowTruckMapApi
import ru.cylatra.rolf.tow_truck.map.repository.CurrentGeoByAddressRemoteRepository
import ru.cylatra.rolf.tow_truck.map.repository.CurrentGeoByAddressRemoteRepositoryImpl
import ru.cylatra.rolf.tow_truck.map.repository.CurrentGeoByCoordinatesRemoteRepository
import ru.cylatra.rolf.tow_truck.map.repository.CurrentGeoByCoordinatesRemoteRepositoryImpl

@Module
abstract class TowTruckMapModule {

	@Binds
	abstract fun bindCurrentGeoByAddressRemoteRepository(currentGeoByAddressRemoteRepositoryImpl: CurrentGeoByAddressRemoteRepositoryImpl): CurrentGeoByAddressRemoteRepository

	@Binds
	abstract fun bindCurrentGeoByCoordinatesRemoteRepository(currentGeoByCoordinatesRemoteRepositoryImpl: CurrentGeoByCoordinatesRemoteRepositoryImpl): CurrentGeoByCoordinatesRemoteRepository

	companion object {

		/**
		 * Under singleton scope the base URL is read once, when the API is first built, so a later
		 * change in BaseUrlConfigHolder does not reach this instance.
		 */
		@Provides
		@Singleton
		@JvmStatic
		internal fun providesTowTruckMapApi(converter: Converter.Factory, calladapter: CallAdapter.Factory, @Named("MAIN_CLIENT") client: OkHttpClient, baseUrlConfigHolder: BaseUrlConfigHolder): TowTruckMapApi {
			// The endpoint paths in TowTruckMapApi start with "/", so they replace any path part
			// of baseUrlV3 and keep only its scheme and host.
			return Retrofit.Builder()
				.baseUrl(baseUrlConfigHolder.urlConfigContainer.baseUrlV3)
				.client(client)
				.addCallAdapterFactory(calladapter)
				.addConverterFactory(converter)
				.build()
				.create(TowTruckMapApi::class.java)
		}
	}
}
