/*
 * Builds AddPaymentCard objects from a MainApiV3 provider. get() resolves the provider and hands
 * the API to newInstance, which only calls the constructor, so every get() returns a new
 * AddPaymentCard.
 */
package ru.cylatra.rolf.payment_management.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class AddPaymentCard_Factory implements Factory<AddPaymentCard> {
  private final Provider<MainApiV3> apiProvider;

  public AddPaymentCard_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddPaymentCard get() {
    return newInstance(apiProvider.get());
  }

  public static AddPaymentCard_Factory create(Provider<MainApiV3> apiProvider) {
    return new AddPaymentCard_Factory(apiProvider);
  }

  public static AddPaymentCard newInstance(MainApiV3 api) {
    return new AddPaymentCard(api);
  }
}
