/*
 * Produces CancelReasons for Dagger from one MainApiV3 provider. The provider is stored by create
 * and resolved on every get call, and newInstance builds a fresh CancelReasons each time.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class CancelReasons_Factory implements Factory<CancelReasons> {
  private final Provider<MainApiV3> apiProvider;

  public CancelReasons_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelReasons get() {
    return newInstance(apiProvider.get());
  }

  public static CancelReasons_Factory create(Provider<MainApiV3> apiProvider) {
    return new CancelReasons_Factory(apiProvider);
  }

  public static CancelReasons newInstance(MainApiV3 api) {
    return new CancelReasons(api);
  }
}
