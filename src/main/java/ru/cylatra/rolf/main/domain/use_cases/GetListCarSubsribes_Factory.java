/*
 * Dagger factory for GetListCarSubsribes, keeping a Provider of MainApi; create wraps a provider,
 * and newInstance calls the constructor directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetListCarSubsribes_Factory implements Factory<GetListCarSubsribes> {
  private final Provider<MainApi> apiProvider;

  public GetListCarSubsribes_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is queried on each call, and a new GetListCarSubsribes is returned every time.
   */
  @Override
  public GetListCarSubsribes get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetListCarSubsribes_Factory create(Provider<MainApi> apiProvider) {    return new GetListCarSubsribes_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetListCarSubsribes#GetListCarSubsribes(MainApi)}.
   */
  public static GetListCarSubsribes newInstance(MainApi api) {    return new GetListCarSubsribes(api);  }
}
