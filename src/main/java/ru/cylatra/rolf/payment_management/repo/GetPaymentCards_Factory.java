/*
 * Builds GetPaymentCards objects from a MainApiV3 provider. The provider is resolved on every
 * get(), and newInstance wraps the resulting API in a new GetPaymentCards, so no instance is
 * cached here.
 */
package ru.cylatra.rolf.payment_management.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetPaymentCards_Factory implements Factory<GetPaymentCards> {
  private final Provider<MainApiV3> apiProvider;

  public GetPaymentCards_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetPaymentCards get() {
    return newInstance(apiProvider.get());
  }

  public static GetPaymentCards_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetPaymentCards_Factory(apiProvider);
  }

  public static GetPaymentCards newInstance(MainApiV3 api) {
    return new GetPaymentCards(api);
  }
}
