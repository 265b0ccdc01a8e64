/*
 * Dagger factory for GetPrepayUrl, which depends on MainApiV3 rather than MainApi.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetPrepayUrl_Factory implements Factory<GetPrepayUrl> {
  private final Provider<MainApiV3> apiProvider;

  public GetPrepayUrl_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call takes an api from the provider and returns a new GetPrepayUrl built through
   * newInstance.
   */
  @Override
  public GetPrepayUrl get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetPrepayUrl_Factory create(Provider<MainApiV3> apiProvider) {    return new GetPrepayUrl_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetPrepayUrl#GetPrepayUrl(MainApiV3)}.
   */
  public static GetPrepayUrl newInstance(MainApiV3 api) {    return new GetPrepayUrl(api);  }
}
