/*
 * Supplies GetCarForCalculation instances to Dagger, each constructed from the API client held by
 * the stored provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCarForCalculation_Factory implements Factory<GetCarForCalculation> {
  private final Provider<MainApiV3> apiProvider;

  public GetCarForCalculation_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCarForCalculation get() {
    return new GetCarForCalculation(apiProvider.get());
  }

  public static GetCarForCalculation_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCarForCalculation_Factory(apiProvider);
  }

  /**
   * Bypasses the provider so that a caller that already has an API client can build the object
   * directly.
   */
  public static GetCarForCalculation newInstance(MainApiV3 api) {
    return new GetCarForCalculation(api);
  }
}
