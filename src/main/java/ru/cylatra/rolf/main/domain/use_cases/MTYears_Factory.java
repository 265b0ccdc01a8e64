/*
 * Supplies MTYears instances to Dagger. get() builds each one from the MainApi its provider
 * returns at call time, and newInstance() does the same from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTYears_Factory implements Factory<MTYears> {
  private final Provider<MainApi> apiProvider;

  public MTYears_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTYears get() {
    return newInstance(apiProvider.get());
  }

  public static MTYears_Factory create(Provider<MainApi> apiProvider) {
    return new MTYears_Factory(apiProvider);
  }

  public static MTYears newInstance(MainApi api) {
    return new MTYears(api);
  }
}
