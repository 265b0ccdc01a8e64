/*
 * Supplies GetCatalogCarByUid instances to Dagger, each built from the API client held by the
 * stored provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCatalogCarByUid_Factory implements Factory<GetCatalogCarByUid> {
  private final Provider<MainApiV3> apiProvider;

  public GetCatalogCarByUid_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCatalogCarByUid get() {
    // Reads the provider on every call and returns a fresh object each time.
    return new GetCatalogCarByUid(apiProvider.get());
  }

  public static GetCatalogCarByUid_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCatalogCarByUid_Factory(apiProvider);
  }

  /**
   * Builds the object from a caller-supplied API client without using the provider.
   */
  public static GetCatalogCarByUid newInstance(MainApiV3 api) {
    return new GetCatalogCarByUid(api);
  }
}
