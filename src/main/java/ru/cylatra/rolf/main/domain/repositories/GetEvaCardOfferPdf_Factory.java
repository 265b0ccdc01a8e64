/*
 * Dagger Factory that builds a GetEvaCardOfferPdf from the MainApiV3 returned by its provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetEvaCardOfferPdf_Factory implements Factory<GetEvaCardOfferPdf> {
  private final Provider<MainApiV3> apiProvider;

  public GetEvaCardOfferPdf_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetEvaCardOfferPdf get() {
    return newInstance(apiProvider.get());
  }

  public static GetEvaCardOfferPdf_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetEvaCardOfferPdf_Factory(apiProvider);
  }

  public static GetEvaCardOfferPdf newInstance(MainApiV3 api) {
    return new GetEvaCardOfferPdf(api);
  }
}
