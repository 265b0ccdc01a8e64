/*
 * Dagger Factory that builds a GetCities from the MainApi returned by its provider.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetCities_Factory implements Factory<GetCities> {
  private final Provider<MainApi> apiProvider;

  public GetCities_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCities get() {
    return newInstance(apiProvider.get());
  }

  public static GetCities_Factory create(Provider<MainApi> apiProvider) {
    return new GetCities_Factory(apiProvider);
  }

  public static GetCities newInstance(MainApi api) {
    return new GetCities(api);
  }
}
