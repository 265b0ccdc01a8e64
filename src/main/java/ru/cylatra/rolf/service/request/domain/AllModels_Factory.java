/*
 * Creates AllModels objects for Dagger from a single MainApiV3 provider. create only stores that
 * provider, and each get call resolves it and returns a new AllModels through newInstance.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class AllModels_Factory implements Factory<AllModels> {
  private final Provider<MainApiV3> apiProvider;

  public AllModels_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AllModels get() {
    return newInstance(apiProvider.get());
  }

  public static AllModels_Factory create(Provider<MainApiV3> apiProvider) {
    return new AllModels_Factory(apiProvider);
  }

  public static AllModels newInstance(MainApiV3 api) {
    return new AllModels(api);
  }
}
