/*
 * Supplies MTTransmissions instances to Dagger. get() builds a new one from the MainApi its
 * provider returns at call time. create() wraps a provider in a factory, and newInstance() builds
 * the use case from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTTransmissions_Factory implements Factory<MTTransmissions> {
  private final Provider<MainApi> apiProvider;

  public MTTransmissions_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTTransmissions get() {
    return newInstance(apiProvider.get());
  }

  public static MTTransmissions_Factory create(Provider<MainApi> apiProvider) {
    return new MTTransmissions_Factory(apiProvider);
  }

  public static MTTransmissions newInstance(MainApi api) {
    return new MTTransmissions(api);
  }
}
