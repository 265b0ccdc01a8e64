/*
 * Supplies GetCatalogCarsCount instances to Dagger, each built around the API client taken from
 * the stored provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCatalogCarsCount_Factory implements Factory<GetCatalogCarsCount> {
  private final Provider<MainApiV3> apiProvider;

  public GetCatalogCarsCount_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCatalogCarsCount get() {
    // One provider read and one new object per call; no instance is kept.
    return new GetCatalogCarsCount(apiProvider.get());
  }

  public static GetCatalogCarsCount_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCatalogCarsCount_Factory(apiProvider);
  }

  /**
   * Takes the API client directly instead of through a provider.
   */
  public static GetCatalogCarsCount newInstance(MainApiV3 api) {
    return new GetCatalogCarsCount(api);
  }
}
