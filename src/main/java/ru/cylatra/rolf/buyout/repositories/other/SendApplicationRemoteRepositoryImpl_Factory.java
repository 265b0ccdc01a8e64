/*
 * Provides SendApplicationRemoteRepositoryImpl instances to Dagger. The only dependency is a
 * BuyoutApi, fetched from its provider on each get() and passed to the constructor through
 * newInstance, so every call builds a new repository.
 */
package ru.cylatra.rolf.buyout.repositories.other;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.api.BuyoutApi;

public final class SendApplicationRemoteRepositoryImpl_Factory implements Factory<SendApplicationRemoteRepositoryImpl> {
  private final Provider<BuyoutApi> buyoutApiProvider;

  public SendApplicationRemoteRepositoryImpl_Factory(Provider<BuyoutApi> buyoutApiProvider) {
    this.buyoutApiProvider = buyoutApiProvider;
  }

  @Override
  public SendApplicationRemoteRepositoryImpl get() {
    return newInstance(buyoutApiProvider.get());
  }

  public static SendApplicationRemoteRepositoryImpl_Factory create(
      Provider<BuyoutApi> buyoutApiProvider) {
    return new SendApplicationRemoteRepositoryImpl_Factory(buyoutApiProvider);
  }

  /**
   * Lets callers with a ready BuyoutApi skip the provider.
   */
  public static SendApplicationRemoteRepositoryImpl newInstance(BuyoutApi buyoutApi) {
    return new SendApplicationRemoteRepositoryImpl(buyoutApi);
  }
}
