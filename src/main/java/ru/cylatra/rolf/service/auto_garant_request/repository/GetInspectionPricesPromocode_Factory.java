/*
 * Dagger factory for GetInspectionPricesPromocode. create() stores a MainApiV3 provider, and each
 * get() constructs a new GetInspectionPricesPromocode around the API the provider returns. The
 * constructor takes nothing else.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetInspectionPricesPromocode_Factory implements Factory<GetInspectionPricesPromocode> {
  private final Provider<MainApiV3> apiProvider;

  public GetInspectionPricesPromocode_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetInspectionPricesPromocode get() {
    // A null from the provider would be passed into the constructor without any check here.
    return newInstance(apiProvider.get());
  }

  public static GetInspectionPricesPromocode_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetInspectionPricesPromocode_Factory(apiProvider);
  }

  public static GetInspectionPricesPromocode newInstance(MainApiV3 api) {
    return new GetInspectionPricesPromocode(api);
  }
}
