/*
 * Dagger factory for GetDealersByServiceBrandList. create wraps a MainApi provider, get resolves
 * that provider on every call, and newInstance invokes the injected constructor. Nothing is cached
 * here, so each get yields a new use case.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetDealersByServiceBrandList_Factory
    implements Factory<GetDealersByServiceBrandList> {
  private final Provider<MainApi> apiProvider;

  public GetDealersByServiceBrandList_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetDealersByServiceBrandList get() {
    return newInstance(apiProvider.get());
  }

  public static GetDealersByServiceBrandList_Factory create(Provider<MainApi> apiProvider) {
    return new GetDealersByServiceBrandList_Factory(apiProvider);
  }

  public static GetDealersByServiceBrandList newInstance(MainApi api) {
    return new GetDealersByServiceBrandList(api);
  }
}
