/*
 * Dagger factory for GetEngines, holding a Provider of MainApi and building a use case from it on
 * request.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetEngines_Factory implements Factory<GetEngines> {
  private final Provider<MainApi> apiProvider;

  public GetEngines_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call asks the provider for an api and builds a new GetEngines through newInstance, so
   * instances are never reused here.
   */
  @Override
  public GetEngines get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetEngines_Factory create(Provider<MainApi> apiProvider) {    return new GetEngines_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetEngines#GetEngines(MainApi)}.
   */
  public static GetEngines newInstance(MainApi api) {    return new GetEngines(api);  }
}
