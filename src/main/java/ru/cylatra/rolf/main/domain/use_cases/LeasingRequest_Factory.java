/*
 * Supplies LeasingRequest instances to Dagger, passing the MainApiV3 obtained from its provider on
 * each get() call. create() builds the factory, and newInstance() builds the use case from an API
 * the caller already holds.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class LeasingRequest_Factory implements Factory<LeasingRequest> {
  private final Provider<MainApiV3> apiProvider;

  public LeasingRequest_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeasingRequest get() {
    return newInstance(apiProvider.get());
  }

  public static LeasingRequest_Factory create(Provider<MainApiV3> apiProvider) {
    return new LeasingRequest_Factory(apiProvider);
  }

  public static LeasingRequest newInstance(MainApiV3 api) {
    return new LeasingRequest(api);
  }
}
