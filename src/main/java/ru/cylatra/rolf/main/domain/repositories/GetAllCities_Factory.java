/*
 * Supplies GetAllCities instances to Dagger, each built from the API client that the stored
 * provider returns.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetAllCities_Factory implements Factory<GetAllCities> {
  private final Provider<MainApiV3> apiProvider;

  public GetAllCities_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetAllCities get() {
    // A new GetAllCities is created on every call, and the provider is queried each time.
    return new GetAllCities(apiProvider.get());
  }

  public static GetAllCities_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetAllCities_Factory(apiProvider);
  }

  public static GetAllCities newInstance(MainApiV3 api) {
    return new GetAllCities(api);
  }
}
