/*
 * Builds CancelRequest objects for Dagger from a MainApiV3 provider. The provider is resolved
 * lazily, once per get call, and newInstance is the single construction point for the object.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class CancelRequest_Factory implements Factory<CancelRequest> {
  private final Provider<MainApiV3> apiProvider;

  public CancelRequest_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelRequest get() {
    return newInstance(apiProvider.get());
  }

  public static CancelRequest_Factory create(Provider<MainApiV3> apiProvider) {
    return new CancelRequest_Factory(apiProvider);
  }

  public static CancelRequest newInstance(MainApiV3 api) {
    return new CancelRequest(api);
  }
}
