/*
 * Supplies SendCommissionRequest objects to Dagger. Each get call reads a MainApiV3 from the
 * stored provider and forwards it to newInstance, so a new request object is built per call unless
 * the provider itself returns a shared API.
 */
package ru.cylatra.rolf.main.ui.sell_car.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class SendCommissionRequest_Factory implements Factory<SendCommissionRequest> {
  private final Provider<MainApiV3> apiProvider;

  public SendCommissionRequest_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendCommissionRequest get() {
    return newInstance(apiProvider.get());
  }

  public static SendCommissionRequest_Factory create(Provider<MainApiV3> apiProvider) {
    return new SendCommissionRequest_Factory(apiProvider);
  }

  public static SendCommissionRequest newInstance(MainApiV3 api) {
    return new SendCommissionRequest(api);
  }
}
