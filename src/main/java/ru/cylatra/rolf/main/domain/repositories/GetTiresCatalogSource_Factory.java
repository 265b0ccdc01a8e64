/*
 * Builds GetTiresCatalogSource for Dagger from a MainApiV3 and a GetTiresCatalogRepository.Params
 * value, pulling both from providers on each get() call. Because Params is injected like the api,
 * the binding that supplies it sets the parameters every new source is built with.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetTiresCatalogSource_Factory implements Factory<GetTiresCatalogSource> {
  private final Provider<MainApiV3> apiProvider;

  /**
   * This is held as a provider rather than a value, so the Params are read fresh each time a
   * source is built instead of once when the factory is made.
   */
  private final Provider<GetTiresCatalogRepository.Params> filterParamsProvider;

  public GetTiresCatalogSource_Factory(Provider<MainApiV3> apiProvider,
      Provider<GetTiresCatalogRepository.Params> filterParamsProvider) {
    this.apiProvider = apiProvider;
    this.filterParamsProvider = filterParamsProvider;
  }

  @Override
  public GetTiresCatalogSource get() {
    // Java evaluates arguments left to right, so the api provider is always queried before the
    // params provider.
    return newInstance(apiProvider.get(), filterParamsProvider.get());
  }

  public static GetTiresCatalogSource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<GetTiresCatalogRepository.Params> filterParamsProvider) {
    return new GetTiresCatalogSource_Factory(apiProvider, filterParamsProvider);
  }

  public static GetTiresCatalogSource newInstance(MainApiV3 api,
      GetTiresCatalogRepository.Params filterParams) {
    return new GetTiresCatalogSource(api, filterParams);
  }
}
