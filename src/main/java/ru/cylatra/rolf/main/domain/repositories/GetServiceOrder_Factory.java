/*
 * Builds GetServiceOrder objects for Dagger, using a MainApiV3 taken from the provider stored at
 * construction.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetServiceOrder_Factory implements Factory<GetServiceOrder> {
  private final Provider<MainApiV3> apiProvider;

  public GetServiceOrder_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetServiceOrder get() {
    // Asks the provider for an api on every call and returns a new GetServiceOrder each time,
    // because nothing is cached in this factory.
    return newInstance(apiProvider.get());
  }

  public static GetServiceOrder_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetServiceOrder_Factory(apiProvider);
  }

  public static GetServiceOrder newInstance(MainApiV3 api) {
    return new GetServiceOrder(api);
  }
}
