/*
 * Dagger Factory that builds a GetPaymentTypes from the MainApiV3 returned by its provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetPaymentTypes_Factory implements Factory<GetPaymentTypes> {
  private final Provider<MainApiV3> apiProvider;

  public GetPaymentTypes_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetPaymentTypes get() {
    return newInstance(apiProvider.get());
  }

  public static GetPaymentTypes_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetPaymentTypes_Factory(apiProvider);
  }

  public static GetPaymentTypes newInstance(MainApiV3 api) {
    return new GetPaymentTypes(api);
  }
}
