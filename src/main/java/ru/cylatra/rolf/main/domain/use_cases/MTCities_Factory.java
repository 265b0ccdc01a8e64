/*
 * Supplies MTCities instances to Dagger. get() builds each one from the MainApi its provider
 * returns at call time, and newInstance() does the same from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTCities_Factory implements Factory<MTCities> {
  private final Provider<MainApi> apiProvider;

  public MTCities_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTCities get() {
    return newInstance(apiProvider.get());
  }

  public static MTCities_Factory create(Provider<MainApi> apiProvider) {
    return new MTCities_Factory(apiProvider);
  }

  public static MTCities newInstance(MainApi api) {
    return new MTCities(api);
  }
}
