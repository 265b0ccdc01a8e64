/*
 * Dagger factory that builds a GetDealersByCity: get asks the MainApi provider on every call and
 * passes the result to newInstance, so each call returns a new use case object.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetDealersByCity_Factory implements Factory<GetDealersByCity> {
  private final Provider<MainApi> apiProvider;

  public GetDealersByCity_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetDealersByCity get() {
    return newInstance(apiProvider.get());
  }

  public static GetDealersByCity_Factory create(Provider<MainApi> apiProvider) {
    return new GetDealersByCity_Factory(apiProvider);
  }

  public static GetDealersByCity newInstance(MainApi api) {
    return new GetDealersByCity(api);
  }
}
