/*
 * Supplies GetCatalogCarByVin instances to Dagger, each constructed from the API client the stored
 * provider returns.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCatalogCarByVin_Factory implements Factory<GetCatalogCarByVin> {
  private final Provider<MainApiV3> apiProvider;

  public GetCatalogCarByVin_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCatalogCarByVin get() {
    // A new GetCatalogCarByVin is made on every call, and the provider is consulted each time.
    return new GetCatalogCarByVin(apiProvider.get());
  }

  public static GetCatalogCarByVin_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCatalogCarByVin_Factory(apiProvider);
  }

  /**
   * Alternative path that takes the API client directly.
   */
  public static GetCatalogCarByVin newInstance(MainApiV3 api) {
    return new GetCatalogCarByVin(api);
  }
}
