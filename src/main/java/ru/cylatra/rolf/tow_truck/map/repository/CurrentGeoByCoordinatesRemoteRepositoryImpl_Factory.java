/*
 * Creates CurrentGeoByCoordinatesRemoteRepositoryImpl objects, wiring in the map API and a
 * CurrentGeoConverter read from providers at get() time. It has the same shape as the address
 * repository factory. TowTruckMapInteractor_Factory asks for this concrete class rather than an
 * interface.
 */
package ru.cylatra.rolf.tow_truck.map.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.map.api.TowTruckMapApi;
import ru.cylatra.rolf.tow_truck.map.model.converter.CurrentGeoConverter;

public final class CurrentGeoByCoordinatesRemoteRepositoryImpl_Factory implements Factory<CurrentGeoByCoordinatesRemoteRepositoryImpl> {
    private final Provider<TowTruckMapApi> apiProvider;

    /**
     * Holds the same type as currentGeoConverterProvider in the address factory, under a different
     * name.
     */
    private final Provider<CurrentGeoConverter> converterProvider;

    public CurrentGeoByCoordinatesRemoteRepositoryImpl_Factory(
            Provider<TowTruckMapApi> apiProvider,
            Provider<CurrentGeoConverter> converterProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public CurrentGeoByCoordinatesRemoteRepositoryImpl get() {
        // Builds a fresh repository on each call, with the API first and the converter second to
        // match the constructor.
        return newInstance(apiProvider.get(), converterProvider.get());
    }

    public static CurrentGeoByCoordinatesRemoteRepositoryImpl_Factory create(
            Provider<TowTruckMapApi> apiProvider,
            Provider<CurrentGeoConverter> converterProvider) {
        return new CurrentGeoByCoordinatesRemoteRepositoryImpl_Factory(apiProvider, converterProvider);
    }

    public static CurrentGeoByCoordinatesRemoteRepositoryImpl newInstance(TowTruckMapApi api,
                                                                          CurrentGeoConverter converter) {
        return new CurrentGeoByCoordinatesRemoteRepositoryImpl(api, converter);
    }
}
