/*
 * Dagger factory for GetMyCars, which needs both a MainApi and a CarResponseConverter. Each get
 * resolves the api provider first and the converter provider second, then passes them in that
 * order to newInstance. The parameter order of newInstance must match the GetMyCars constructor.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter;

public final class GetMyCars_Factory implements Factory<GetMyCars> {
  private final Provider<MainApi> apiProvider;

  private final Provider<CarResponseConverter> carResponseConverterProvider;

  public GetMyCars_Factory(
      Provider<MainApi> apiProvider, Provider<CarResponseConverter> carResponseConverterProvider) {
    this.apiProvider = apiProvider;
    this.carResponseConverterProvider = carResponseConverterProvider;
  }

  @Override
  public GetMyCars get() {
    // Nothing is cached: each call asks both providers again and builds a new GetMyCars.
    return newInstance(apiProvider.get(), carResponseConverterProvider.get());
  }

  public static GetMyCars_Factory create(
      Provider<MainApi> apiProvider, Provider<CarResponseConverter> carResponseConverterProvider) {
    return new GetMyCars_Factory(apiProvider, carResponseConverterProvider);
  }

  public static GetMyCars newInstance(MainApi api, CarResponseConverter carResponseConverter) {
    return new GetMyCars(api, carResponseConverter);
  }
}
