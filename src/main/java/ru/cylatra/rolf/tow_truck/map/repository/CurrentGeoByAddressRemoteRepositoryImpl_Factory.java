/*
 * Creates CurrentGeoByAddressRemoteRepositoryImpl objects from an API provider and a converter
 * provider. get() resolves both and passes them to newInstance, which calls the constructor. The
 * same CurrentGeoConverter type also feeds the coordinates repository factory, so whether both
 * repositories share one converter depends on the providers supplied.
 */
package ru.cylatra.rolf.tow_truck.map.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.map.api.TowTruckMapApi;
import ru.cylatra.rolf.tow_truck.map.model.converter.CurrentGeoConverter;

public final class CurrentGeoByAddressRemoteRepositoryImpl_Factory implements Factory<CurrentGeoByAddressRemoteRepositoryImpl> {
    /**
     * Resolved on every get() and used as the first constructor argument.
     */
    private final Provider<TowTruckMapApi> apiProvider;

    private final Provider<CurrentGeoConverter> currentGeoConverterProvider;

    public CurrentGeoByAddressRemoteRepositoryImpl_Factory(
            Provider<TowTruckMapApi> apiProvider,
            Provider<CurrentGeoConverter> currentGeoConverterProvider) {
        this.apiProvider = apiProvider;
        this.currentGeoConverterProvider = currentGeoConverterProvider;
    }

    @Override
    public CurrentGeoByAddressRemoteRepositoryImpl get() {
        // Each call builds a new repository, and neither provider is touched before this point.
        return newInstance(apiProvider.get(), currentGeoConverterProvider.get());
    }

    public static CurrentGeoByAddressRemoteRepositoryImpl_Factory create(
            Provider<TowTruckMapApi> apiProvider,
            Provider<CurrentGeoConverter> currentGeoConverterProvider) {
        return new CurrentGeoByAddressRemoteRepositoryImpl_Factory(apiProvider, currentGeoConverterProvider);
    }

    public static CurrentGeoByAddressRemoteRepositoryImpl newInstance(TowTruckMapApi api,
                                                                      CurrentGeoConverter currentGeoConverter) {
        return new CurrentGeoByAddressRemoteRepositoryImpl(api, currentGeoConverter);
    }
}
