/*
 * Supplies GetAutotekaCharacteristics instances to Dagger, pairing the API client with a
 * brand-data response converter, the same two dependencies the by-VIN variant takes. Both
 * providers are stored at construction. Each get() call reads them in order, API then converter,
 * and hands the results to a new instance.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter;

public final class GetAutotekaCharacteristics_Factory implements Factory<GetAutotekaCharacteristics> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<BrandDataResponseConverter> brandDataResponseConverterProvider;

  public GetAutotekaCharacteristics_Factory(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> brandDataResponseConverterProvider) {
    this.apiProvider = apiProvider;
    this.brandDataResponseConverterProvider = brandDataResponseConverterProvider;
  }

  @Override
  public GetAutotekaCharacteristics get() {
    // No caching: each call builds a separate object.
    return new GetAutotekaCharacteristics(apiProvider.get(), brandDataResponseConverterProvider.get());
  }

  public static GetAutotekaCharacteristics_Factory create(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> brandDataResponseConverterProvider) {
    return new GetAutotekaCharacteristics_Factory(apiProvider, brandDataResponseConverterProvider);
  }

  /**
   * Direct construction path for callers that already have the dependencies; no provider is
   * involved.
   */
  public static GetAutotekaCharacteristics newInstance(MainApiV3 api,
      BrandDataResponseConverter brandDataResponseConverter) {
    return new GetAutotekaCharacteristics(api, brandDataResponseConverter);
  }
}
