/*
 * Supplies LoyaltyConfirm to Dagger, built around the MainApiV3 from the stored provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class LoyaltyConfirm_Factory implements Factory<LoyaltyConfirm> {
  private final Provider<MainApiV3> apiProvider;

  public LoyaltyConfirm_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyConfirm get() {
    // Resolves the api on every call and returns a new LoyaltyConfirm; the factory keeps no
    // instance.
    return newInstance(apiProvider.get());
  }

  public static LoyaltyConfirm_Factory create(Provider<MainApiV3> apiProvider) {
    return new LoyaltyConfirm_Factory(apiProvider);
  }

  public static LoyaltyConfirm newInstance(MainApiV3 api) {
    return new LoyaltyConfirm(api);
  }
}
