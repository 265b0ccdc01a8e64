/*
 * Builds TowTruckMapInteractor objects from two repository providers. get() pulls one
 * address-lookup repository and one coordinates-lookup repository and hands them to newInstance,
 * which calls the constructor directly. create() only wraps the providers, so nothing is resolved
 * until get() runs.
 */
package ru.cylatra.rolf.tow_truck.map.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.map.repository.CurrentGeoByAddressRemoteRepository;
import ru.cylatra.rolf.tow_truck.map.repository.CurrentGeoByCoordinatesRemoteRepositoryImpl;

public final class TowTruckMapInteractor_Factory implements Factory<TowTruckMapInteractor> {
    /**
     * Supplies the address-based repository, which is passed as the first constructor argument.
     */
    private final Provider<CurrentGeoByAddressRemoteRepository> currentGeoRemoteRepositoryProvider;

    /**
     * Supplies the concrete coordinates-based repository class rather than an interface, and it is
     * passed second.
     */
    private final Provider<CurrentGeoByCoordinatesRemoteRepositoryImpl> currentGeoByCoordinatesRemoteRepositoryImplProvider;

    public TowTruckMapInteractor_Factory(
            Provider<CurrentGeoByAddressRemoteRepository> currentGeoRemoteRepositoryProvider,
            Provider<CurrentGeoByCoordinatesRemoteRepositoryImpl> currentGeoByCoordinatesRemoteRepositoryImplProvider) {
        this.currentGeoRemoteRepositoryProvider = currentGeoRemoteRepositoryProvider;
        this.currentGeoByCoordinatesRemoteRepositoryImplProvider = currentGeoByCoordinatesRemoteRepositoryImplProvider;
    }

    @Override
    public TowTruckMapInteractor get() {
        // Each call constructs a new interactor. Whether the repositories are shared between
        // interactors depends on the providers passed in.
        return newInstance(currentGeoRemoteRepositoryProvider.get(), currentGeoByCoordinatesRemoteRepositoryImplProvider.get());
    }

    public static TowTruckMapInteractor_Factory create(
            Provider<CurrentGeoByAddressRemoteRepository> currentGeoRemoteRepositoryProvider,
            Provider<CurrentGeoByCoordinatesRemoteRepositoryImpl> currentGeoByCoordinatesRemoteRepositoryImplProvider) {
        return new TowTruckMapInteractor_Factory(currentGeoRemoteRepositoryProvider, currentGeoByCoordinatesRemoteRepositoryImplProvider);
    }

    /**
     * Takes ready repositories instead of providers, in the same order as the constructor.
     */
    public static TowTruckMapInteractor newInstance(
            CurrentGeoByAddressRemoteRepository currentGeoRemoteRepository,
            CurrentGeoByCoordinatesRemoteRepositoryImpl currentGeoByCoordinatesRemoteRepositoryImpl) {
        return new TowTruckMapInteractor(currentGeoRemoteRepository, currentGeoByCoordinatesRemoteRepositoryImpl);
    }
}
