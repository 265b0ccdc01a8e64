/*
 * Dagger factory for GetKladrList, storing one Provider of MainApi and building use cases from it.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetKladrList_Factory implements Factory<GetKladrList> {
  private final Provider<MainApi> apiProvider;

  public GetKladrList_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Every call gets an api from the provider and returns a fresh GetKladrList built through
   * newInstance.
   */
  @Override
  public GetKladrList get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetKladrList_Factory create(Provider<MainApi> apiProvider) {    return new GetKladrList_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetKladrList#GetKladrList(MainApi)}.
   */
  public static GetKladrList newInstance(MainApi api) {    return new GetKladrList(api);  }
}
