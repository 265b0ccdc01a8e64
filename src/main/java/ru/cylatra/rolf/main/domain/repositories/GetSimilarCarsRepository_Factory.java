/*
 * Creates GetSimilarCarsRepository instances for Dagger and wires in the MainApiV3 that the
 * provider hands out.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetSimilarCarsRepository_Factory implements Factory<GetSimilarCarsRepository> {
  private final Provider<MainApiV3> apiProvider;

  public GetSimilarCarsRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetSimilarCarsRepository get() {
    // The api is looked up here rather than in the constructor, so the provider is not touched
    // until an instance is first requested.
    return newInstance(apiProvider.get());
  }

  public static GetSimilarCarsRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetSimilarCarsRepository_Factory(apiProvider);
  }

  public static GetSimilarCarsRepository newInstance(MainApiV3 api) {
    return new GetSimilarCarsRepository(api);
  }
}
