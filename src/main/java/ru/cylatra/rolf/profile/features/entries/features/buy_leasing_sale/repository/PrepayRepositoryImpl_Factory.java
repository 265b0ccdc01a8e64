/*
 * Builds PrepayRepositoryImpl instances from a PrepayApi, resolving the API from its provider on
 * each get() and passing it to the constructor via newInstance. Paired with the PrepayApi
 * factories, this forms the chain from API to repository.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api.PrepayApi;

public final class PrepayRepositoryImpl_Factory implements Factory<PrepayRepositoryImpl> {
  private final Provider<PrepayApi> prepayApiProvider;

  public PrepayRepositoryImpl_Factory(Provider<PrepayApi> prepayApiProvider) {
    this.prepayApiProvider = prepayApiProvider;
  }

  @Override
  public PrepayRepositoryImpl get() {
    // A fresh repository is constructed on every call; reuse depends on how this factory is scoped
    // by the caller.
    return newInstance(prepayApiProvider.get());
  }

  public static PrepayRepositoryImpl_Factory create(Provider<PrepayApi> prepayApiProvider) {
    return new PrepayRepositoryImpl_Factory(prepayApiProvider);
  }

  public static PrepayRepositoryImpl newInstance(PrepayApi prepayApi) {
    return new PrepayRepositoryImpl(prepayApi);
  }
}
