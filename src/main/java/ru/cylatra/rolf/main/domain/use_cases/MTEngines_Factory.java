/*
 * Supplies MTEngines instances to Dagger. get() builds each one from the MainApi its provider
 * returns at call time, and newInstance() does the same from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTEngines_Factory implements Factory<MTEngines> {
  private final Provider<MainApi> apiProvider;

  public MTEngines_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTEngines get() {
    return newInstance(apiProvider.get());
  }

  public static MTEngines_Factory create(Provider<MainApi> apiProvider) {
    return new MTEngines_Factory(apiProvider);
  }

  public static MTEngines newInstance(MainApi api) {
    return new MTEngines(api);
  }
}
