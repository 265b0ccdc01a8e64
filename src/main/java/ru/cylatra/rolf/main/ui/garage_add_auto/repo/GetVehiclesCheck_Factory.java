/*
 * Produces GetVehiclesCheck objects for Dagger from a MainApiV3 and a BrandDataResponseConverter.
 * get resolves the two providers and forwards them, in that order, to newInstance, which invokes
 * the constructor. create only wraps the given providers in a new factory.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter;

public final class GetVehiclesCheck_Factory implements Factory<GetVehiclesCheck> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<BrandDataResponseConverter> brandDataResponseConverterProvider;

  public GetVehiclesCheck_Factory(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> brandDataResponseConverterProvider) {
    this.apiProvider = apiProvider;
    this.brandDataResponseConverterProvider = brandDataResponseConverterProvider;
  }

  @Override
  public GetVehiclesCheck get() {
    // Providers are asked again on each call and a new object is built every time, so no instance
    // is shared between calls.
    return newInstance(apiProvider.get(), brandDataResponseConverterProvider.get());
  }

  public static GetVehiclesCheck_Factory create(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> brandDataResponseConverterProvider) {
    return new GetVehiclesCheck_Factory(apiProvider, brandDataResponseConverterProvider);
  }

  /**
   * Builds directly from resolved dependencies and skips the providers entirely.
   */
  public static GetVehiclesCheck newInstance(MainApiV3 api,
      BrandDataResponseConverter brandDataResponseConverter) {
    return new GetVehiclesCheck(api, brandDataResponseConverter);
  }
}
