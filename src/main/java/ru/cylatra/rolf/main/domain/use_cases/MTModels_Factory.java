/*
 * Supplies MTModels instances to Dagger. get() builds each one from the MainApi its provider
 * returns at call time, and newInstance() does the same from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTModels_Factory implements Factory<MTModels> {
  private final Provider<MainApi> apiProvider;

  public MTModels_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTModels get() {
    return newInstance(apiProvider.get());
  }

  public static MTModels_Factory create(Provider<MainApi> apiProvider) {
    return new MTModels_Factory(apiProvider);
  }

  public static MTModels newInstance(MainApi api) {
    return new MTModels(api);
  }
}
