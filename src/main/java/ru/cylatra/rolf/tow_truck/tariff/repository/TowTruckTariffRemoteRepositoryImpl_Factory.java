/*
 * Assembles a TowTruckTariffRemoteRepositoryImpl from a TowTruckTariffApi and a
 * TowTruckTariffConverter. Providers for both are stored at construction. Each get() asks both
 * providers for a value and passes the values to newInstance, which calls the repository
 * constructor with the API first and the converter second.
 */
package ru.cylatra.rolf.tow_truck.tariff.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.tariff.api.TowTruckTariffApi;
import ru.cylatra.rolf.tow_truck.tariff.model.converter.TowTruckTariffConverter;

public final class TowTruckTariffRemoteRepositoryImpl_Factory implements Factory<TowTruckTariffRemoteRepositoryImpl> {
  private final Provider<TowTruckTariffApi> apiProvider;

  private final Provider<TowTruckTariffConverter> converterProvider;

  public TowTruckTariffRemoteRepositoryImpl_Factory(Provider<TowTruckTariffApi> apiProvider,
      Provider<TowTruckTariffConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public TowTruckTariffRemoteRepositoryImpl get() {
    // Nothing is cached here, so two get() calls give two separate repository objects.
    return newInstance(apiProvider.get(), converterProvider.get());
  }

  public static TowTruckTariffRemoteRepositoryImpl_Factory create(
      Provider<TowTruckTariffApi> apiProvider, Provider<TowTruckTariffConverter> converterProvider) {
    return new TowTruckTariffRemoteRepositoryImpl_Factory(apiProvider, converterProvider);
  }

  /**
   * Lets a caller that already has concrete values skip the providers.
   */
  public static TowTruckTariffRemoteRepositoryImpl newInstance(TowTruckTariffApi api,
      TowTruckTariffConverter converter) {
    return new TowTruckTariffRemoteRepositoryImpl(api, converter);
  }
}
