/*
 * Supplies MTServicePackages instances to Dagger. get() builds a new one from the MainApi its
 * provider returns at call time. create() wraps a provider in a factory, and newInstance() builds
 * the use case from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTServicePackages_Factory implements Factory<MTServicePackages> {
  private final Provider<MainApi> apiProvider;

  public MTServicePackages_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTServicePackages get() {
    return newInstance(apiProvider.get());
  }

  public static MTServicePackages_Factory create(Provider<MainApi> apiProvider) {
    return new MTServicePackages_Factory(apiProvider);
  }

  public static MTServicePackages newInstance(MainApi api) {
    return new MTServicePackages(api);
  }
}
