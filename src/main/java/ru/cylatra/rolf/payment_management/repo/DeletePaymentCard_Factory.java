/*
 * Builds DeletePaymentCard objects from a MainApiV3 provider. Each get() resolves the API and
 * creates a fresh instance through newInstance, which can also be called alone when a MainApiV3 is
 * already available.
 */
package ru.cylatra.rolf.payment_management.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class DeletePaymentCard_Factory implements Factory<DeletePaymentCard> {
  private final Provider<MainApiV3> apiProvider;

  public DeletePaymentCard_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeletePaymentCard get() {
    return newInstance(apiProvider.get());
  }

  public static DeletePaymentCard_Factory create(Provider<MainApiV3> apiProvider) {
    return new DeletePaymentCard_Factory(apiProvider);
  }

  public static DeletePaymentCard newInstance(MainApiV3 api) {
    return new DeletePaymentCard(api);
  }
}
