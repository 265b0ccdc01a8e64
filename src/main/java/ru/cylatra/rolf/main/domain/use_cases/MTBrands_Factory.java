/*
 * Supplies MTBrands instances to Dagger. get() builds each one from the MainApi its provider
 * returns at call time, and newInstance() does the same from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTBrands_Factory implements Factory<MTBrands> {
  private final Provider<MainApi> apiProvider;

  public MTBrands_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTBrands get() {
    return newInstance(apiProvider.get());
  }

  public static MTBrands_Factory create(Provider<MainApi> apiProvider) {
    return new MTBrands_Factory(apiProvider);
  }

  public static MTBrands newInstance(MainApi api) {
    return new MTBrands(api);
  }
}
