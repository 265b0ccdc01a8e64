/*
 * Gives Dagger a way to build GetTiresCatalogRepository from a MainApiV3 provider, supplied
 * through either create() or the constructor.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetTiresCatalogRepository_Factory implements Factory<GetTiresCatalogRepository> {
  private final Provider<MainApiV3> apiProvider;

  public GetTiresCatalogRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetTiresCatalogRepository get() {
    // Delegates to newInstance so that the provider path and direct calls both construct the
    // repository in the same way.
    return newInstance(apiProvider.get());
  }

  public static GetTiresCatalogRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetTiresCatalogRepository_Factory(apiProvider);
  }

  public static GetTiresCatalogRepository newInstance(MainApiV3 api) {
    return new GetTiresCatalogRepository(api);
  }
}
