/*
 * Builds GetAllModels use cases for Dagger. Each get call takes MainApi from its provider and
 * constructs a new instance through newInstance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetAllModels_Factory implements Factory<GetAllModels> {
  private final Provider<MainApi> apiProvider;

  public GetAllModels_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetAllModels get() {
    // The use case is created fresh on each call, and no instance is held by the factory.
    return newInstance(apiProvider.get());
  }

  public static GetAllModels_Factory create(Provider<MainApi> apiProvider) {
    return new GetAllModels_Factory(apiProvider);
  }

  public static GetAllModels newInstance(MainApi api) {
    return new GetAllModels(api);
  }
}
