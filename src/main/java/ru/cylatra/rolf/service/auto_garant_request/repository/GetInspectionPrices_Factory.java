/*
 * Builds GetInspectionPrices for Dagger. AutoGarantChooseViewModel_Factory depends on this type
 * through its own provider, which this factory can back.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetInspectionPrices_Factory implements Factory<GetInspectionPrices> {
  private final Provider<MainApiV3> apiProvider;

  public GetInspectionPrices_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetInspectionPrices get() {
    // Each call returns a new GetInspectionPrices, because newInstance always uses new.
    return newInstance(apiProvider.get());
  }

  public static GetInspectionPrices_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetInspectionPrices_Factory(apiProvider);
  }

  public static GetInspectionPrices newInstance(MainApiV3 api) {
    return new GetInspectionPrices(api);
  }
}
