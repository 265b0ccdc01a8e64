/*
 * Supplies GetCarRentalPhones instances to Dagger, each built from the API client the stored
 * provider returns.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCarRentalPhones_Factory implements Factory<GetCarRentalPhones> {
  private final Provider<MainApiV3> apiProvider;

  public GetCarRentalPhones_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCarRentalPhones get() {
    // The provider is queried on every call and a new object is returned each time, so no instance
    // is shared by this factory.
    return new GetCarRentalPhones(apiProvider.get());
  }

  public static GetCarRentalPhones_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCarRentalPhones_Factory(apiProvider);
  }

  public static GetCarRentalPhones newInstance(MainApiV3 api) {
    return new GetCarRentalPhones(api);
  }
}
