/*
 * Supplies GetAutotekaCharacteristicsByVin instances to Dagger from two providers, the API client
 * and a brand-data response converter. The providers are captured once in the constructor. Each
 * get() call pulls one value from each provider, API first, and passes them to a new instance.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter;

public final class GetAutotekaCharacteristicsByVin_Factory implements Factory<GetAutotekaCharacteristicsByVin> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<BrandDataResponseConverter> brandDataResponseConverterProvider;

  public GetAutotekaCharacteristicsByVin_Factory(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> brandDataResponseConverterProvider) {
    this.apiProvider = apiProvider;
    this.brandDataResponseConverterProvider = brandDataResponseConverterProvider;
  }

  @Override
  public GetAutotekaCharacteristicsByVin get() {
    // Creates a fresh object on every call; nothing here caches it.
    return new GetAutotekaCharacteristicsByVin(apiProvider.get(), brandDataResponseConverterProvider.get());
  }

  public static GetAutotekaCharacteristicsByVin_Factory create(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> brandDataResponseConverterProvider) {
    return new GetAutotekaCharacteristicsByVin_Factory(apiProvider, brandDataResponseConverterProvider);
  }

  /**
   * Builds the object directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static GetAutotekaCharacteristicsByVin newInstance(MainApiV3 api,
      BrandDataResponseConverter brandDataResponseConverter) {
    return new GetAutotekaCharacteristicsByVin(api, brandDataResponseConverter);
  }
}
