/*
 * Supplies GetCarsArchiveRepository instances to Dagger from two providers, the API client and a
 * car-response converter. Each get() call reads the API provider first, then the converter
 * provider, and passes both to a new repository.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter;

public final class GetCarsArchiveRepository_Factory implements Factory<GetCarsArchiveRepository> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<CarResponseConverter> carResponseConverterProvider;

  public GetCarsArchiveRepository_Factory(Provider<MainApiV3> apiProvider,
      Provider<CarResponseConverter> carResponseConverterProvider) {
    this.apiProvider = apiProvider;
    this.carResponseConverterProvider = carResponseConverterProvider;
  }

  @Override
  public GetCarsArchiveRepository get() {
    // Nothing is cached, so two calls yield two repositories; whether they share a client or
    // converter depends on the providers.
    return new GetCarsArchiveRepository(apiProvider.get(), carResponseConverterProvider.get());
  }

  public static GetCarsArchiveRepository_Factory create(Provider<MainApiV3> apiProvider,
      Provider<CarResponseConverter> carResponseConverterProvider) {
    return new GetCarsArchiveRepository_Factory(apiProvider, carResponseConverterProvider);
  }

  /**
   * Direct construction from ready dependencies, skipping the providers.
   */
  public static GetCarsArchiveRepository newInstance(MainApiV3 api, CarResponseConverter carResponseConverter) {
    return new GetCarsArchiveRepository(api, carResponseConverter);
  }
}
