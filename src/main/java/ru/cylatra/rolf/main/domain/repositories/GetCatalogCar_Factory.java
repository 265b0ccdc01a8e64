/*
 * Supplies GetCatalogCar instances to Dagger, each wrapping the API client from the stored
 * provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCatalogCar_Factory implements Factory<GetCatalogCar> {
  private final Provider<MainApiV3> apiProvider;

  public GetCatalogCar_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCatalogCar get() {
    // Every call queries the provider anew and builds a separate GetCatalogCar.
    return new GetCatalogCar(apiProvider.get());
  }

  public static GetCatalogCar_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCatalogCar_Factory(apiProvider);
  }

  /**
   * Constructs the object from a given API client, bypassing the provider.
   */
  public static GetCatalogCar newInstance(MainApiV3 api) {
    return new GetCatalogCar(api);
  }
}
