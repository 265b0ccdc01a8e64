/*
 * Lets Dagger construct LoyaltyRegister from the MainApiV3 returned by the injected provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class LoyaltyRegister_Factory implements Factory<LoyaltyRegister> {
  private final Provider<MainApiV3> apiProvider;

  public LoyaltyRegister_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyRegister get() {
    return newInstance(apiProvider.get());
  }

  public static LoyaltyRegister_Factory create(Provider<MainApiV3> apiProvider) {
    return new LoyaltyRegister_Factory(apiProvider);
  }

  /**
   * This static path skips the provider when the caller already holds a MainApiV3.
   */
  public static LoyaltyRegister newInstance(MainApiV3 api) {
    return new LoyaltyRegister(api);
  }
}
