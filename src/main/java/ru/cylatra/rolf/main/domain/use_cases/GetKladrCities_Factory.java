/*
 * Dagger factory for GetKladrCities, built on a Provider of KladrApi rather than MainApi.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.KladrApi;

public final class GetKladrCities_Factory implements Factory<GetKladrCities> {
  private final Provider<KladrApi> apiProvider;

  public GetKladrCities_Factory(Provider<KladrApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call pulls a KladrApi from the provider and wraps it in a new GetKladrCities via
   * newInstance.
   */
  @Override
  public GetKladrCities get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetKladrCities_Factory create(Provider<KladrApi> apiProvider) {    return new GetKladrCities_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetKladrCities#GetKladrCities(KladrApi)}.
   */
  public static GetKladrCities newInstance(KladrApi api) {    return new GetKladrCities(api);  }
}
