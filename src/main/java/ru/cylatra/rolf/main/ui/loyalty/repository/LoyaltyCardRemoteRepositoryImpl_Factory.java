/*
 * Creates LoyaltyCardRemoteRepositoryImpl objects for Dagger. Each get() resolves a MainApiV3 from
 * the provider and hands it to the constructor.
 */
package ru.cylatra.rolf.main.ui.loyalty.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class LoyaltyCardRemoteRepositoryImpl_Factory implements Factory<LoyaltyCardRemoteRepositoryImpl> {
  private final Provider<MainApiV3> apiProvider;

  public LoyaltyCardRemoteRepositoryImpl_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyCardRemoteRepositoryImpl get() {
    // The API client is fetched from the provider when get() is called, not when the factory is
    // built, and each call yields a new repository.
    return newInstance(apiProvider.get());
  }

  public static LoyaltyCardRemoteRepositoryImpl_Factory create(Provider<MainApiV3> apiProvider) {
    return new LoyaltyCardRemoteRepositoryImpl_Factory(apiProvider);
  }

  public static LoyaltyCardRemoteRepositoryImpl newInstance(MainApiV3 api) {
    return new LoyaltyCardRemoteRepositoryImpl(api);
  }
}
