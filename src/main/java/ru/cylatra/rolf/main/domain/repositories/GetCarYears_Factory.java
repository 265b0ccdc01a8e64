/*
 * Supplies GetCarYears instances to Dagger, each wrapping the API client from the single stored
 * provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCarYears_Factory implements Factory<GetCarYears> {
  private final Provider<MainApiV3> apiProvider;

  public GetCarYears_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCarYears get() {
    return new GetCarYears(apiProvider.get());
  }

  public static GetCarYears_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCarYears_Factory(apiProvider);
  }

  /**
   * Constructs the object directly from an API client, without any provider.
   */
  public static GetCarYears newInstance(MainApiV3 api) {
    return new GetCarYears(api);
  }
}
