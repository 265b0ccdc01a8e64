/*
 * Supplies GetCarRentalPrices instances to Dagger, each built around the API client obtained from
 * the stored provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCarRentalPrices_Factory implements Factory<GetCarRentalPrices> {
  private final Provider<MainApiV3> apiProvider;

  public GetCarRentalPrices_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCarRentalPrices get() {
    // Builds a new instance on each call after reading the provider again. A null provider passed
    // in would surface here as a NullPointerException.
    return new GetCarRentalPrices(apiProvider.get());
  }

  public static GetCarRentalPrices_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCarRentalPrices_Factory(apiProvider);
  }

  public static GetCarRentalPrices newInstance(MainApiV3 api) {
    return new GetCarRentalPrices(api);
  }
}
