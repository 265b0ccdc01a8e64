/*
 * Produces GetTiresCatalogCountRepository objects for Dagger, each built around a MainApiV3
 * obtained from the stored provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetTiresCatalogCountRepository_Factory implements Factory<GetTiresCatalogCountRepository> {
  private final Provider<MainApiV3> apiProvider;

  public GetTiresCatalogCountRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetTiresCatalogCountRepository get() {
    // The provider is resolved here on each request, so every returned repository is a new object
    // holding whatever api the provider gives at that moment.
    return newInstance(apiProvider.get());
  }

  public static GetTiresCatalogCountRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetTiresCatalogCountRepository_Factory(apiProvider);
  }

  public static GetTiresCatalogCountRepository newInstance(MainApiV3 api) {
    return new GetTiresCatalogCountRepository(api);
  }
}
