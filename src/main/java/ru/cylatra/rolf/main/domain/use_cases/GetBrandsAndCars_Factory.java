/*
 * Dagger Factory for GetBrandsAndCars with one provider for each of its three dependencies:
 * MainApi, CarResponseConverter and BrandDataResponseToBrandConverter. get() reads each provider
 * once and passes the values to newInstance, which calls the constructor in that same order.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseToBrandConverter;
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter;

public final class GetBrandsAndCars_Factory implements Factory<GetBrandsAndCars> {
  private final Provider<MainApi> apiProvider;

  private final Provider<CarResponseConverter> carResponseConverterProvider;

  private final Provider<BrandDataResponseToBrandConverter> brandDataResponseToBrandConverterProvider;

  public GetBrandsAndCars_Factory(
      Provider<MainApi> apiProvider,
      Provider<CarResponseConverter> carResponseConverterProvider,
      Provider<BrandDataResponseToBrandConverter> brandDataResponseToBrandConverterProvider) {
    this.apiProvider = apiProvider;
    this.carResponseConverterProvider = carResponseConverterProvider;
    this.brandDataResponseToBrandConverterProvider = brandDataResponseToBrandConverterProvider;
  }

  @Override
  public GetBrandsAndCars get() {
    return newInstance(
        apiProvider.get(), carResponseConverterProvider.get(), brandDataResponseToBrandConverterProvider.get());
  }

  public static GetBrandsAndCars_Factory create(
      Provider<MainApi> apiProvider,
      Provider<CarResponseConverter> carResponseConverterProvider,
      Provider<BrandDataResponseToBrandConverter> brandDataResponseToBrandConverterProvider) {
    return new GetBrandsAndCars_Factory(
        apiProvider, carResponseConverterProvider, brandDataResponseToBrandConverterProvider);
  }

  /**
   * Argument order matches the constructor: api, then the car converter, then the brand converter.
   * Swapping the two converters would not compile, because their types differ.
   */
  public static GetBrandsAndCars newInstance(
      MainApi api,
      CarResponseConverter carResponseConverter,
      BrandDataResponseToBrandConverter brandDataResponseToBrandConverter) {
    return new GetBrandsAndCars(api, carResponseConverter, brandDataResponseToBrandConverter);
  }
}
