/*
 * Dagger factory for GetLoyaltyTransaction, built on one Provider of MainApi.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetLoyaltyTransaction_Factory implements Factory<GetLoyaltyTransaction> {
  private final Provider<MainApi> apiProvider;

  public GetLoyaltyTransaction_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call asks the provider for an api and passes it through newInstance, so a new
   * GetLoyaltyTransaction comes back every time.
   */
  @Override
  public GetLoyaltyTransaction get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetLoyaltyTransaction_Factory create(Provider<MainApi> apiProvider) {    return new GetLoyaltyTransaction_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetLoyaltyTransaction#GetLoyaltyTransaction(MainApi)}.
   */
  public static GetLoyaltyTransaction newInstance(MainApi api) {    return new GetLoyaltyTransaction(api);  }
}
