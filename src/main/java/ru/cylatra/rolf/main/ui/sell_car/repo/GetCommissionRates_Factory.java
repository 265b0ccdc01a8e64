/*
 * Supplies GetCommissionRates objects to Dagger from a MainApiV3 provider. create stores the
 * provider, and each get call pulls an API from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package ru.cylatra.rolf.main.ui.sell_car.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCommissionRates_Factory implements Factory<GetCommissionRates> {
  private final Provider<MainApiV3> mainApiV3Provider;

  public GetCommissionRates_Factory(Provider<MainApiV3> mainApiV3Provider) {
    this.mainApiV3Provider = mainApiV3Provider;
  }

  @Override
  public GetCommissionRates get() {
    return newInstance(mainApiV3Provider.get());
  }

  public static GetCommissionRates_Factory create(Provider<MainApiV3> mainApiV3Provider) {
    return new GetCommissionRates_Factory(mainApiV3Provider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a MainApiV3.
   */
  public static GetCommissionRates newInstance(MainApiV3 mainApiV3) {
    return new GetCommissionRates(mainApiV3);
  }
}
