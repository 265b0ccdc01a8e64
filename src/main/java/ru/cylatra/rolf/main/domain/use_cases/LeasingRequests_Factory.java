/*
 * Supplies LeasingRequests instances to Dagger. On every get() call it takes a fresh MainApiV3
 * from its provider and hands it to the constructor. create() and newInstance() offer the same
 * construction without injection.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class LeasingRequests_Factory implements Factory<LeasingRequests> {
  private final Provider<MainApiV3> apiProvider;

  public LeasingRequests_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeasingRequests get() {
    return newInstance(apiProvider.get());
  }

  public static LeasingRequests_Factory create(Provider<MainApiV3> apiProvider) {
    return new LeasingRequests_Factory(apiProvider);
  }

  public static LeasingRequests newInstance(MainApiV3 api) {
    return new LeasingRequests(api);
  }
}
