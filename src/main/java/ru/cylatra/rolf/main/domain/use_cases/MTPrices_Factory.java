/*
 * Supplies MTPrices instances to Dagger. get() builds each one from the MainApi its provider
 * returns at call time, and newInstance() does the same from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTPrices_Factory implements Factory<MTPrices> {
  private final Provider<MainApi> apiProvider;

  public MTPrices_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTPrices get() {
    return newInstance(apiProvider.get());
  }

  public static MTPrices_Factory create(Provider<MainApi> apiProvider) {
    return new MTPrices_Factory(apiProvider);
  }

  public static MTPrices newInstance(MainApi api) {
    return new MTPrices(api);
  }
}
