/*
 * Builds InspectionServiceRepository for Dagger from three providers: the MainApiV3 api, a
 * ProfileCarDao and a CarToEntityConverter. get() resolves them in that order and passes them
 * straight to the constructor, so each repository is given the api, the car DAO and the converter
 * together.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter;
import ru.cylatra.rolf.main.persistance.ProfileCarDao;

public final class InspectionServiceRepository_Factory implements Factory<InspectionServiceRepository> {
  private final Provider<MainApiV3> apiProvider;

  /**
   * Provider for the car DAO, which is resolved only when get() runs and not when the factory is
   * constructed.
   */
  private final Provider<ProfileCarDao> carDaoProvider;

  private final Provider<CarToEntityConverter> carToEntityConverterProvider;

  public InspectionServiceRepository_Factory(Provider<MainApiV3> apiProvider,
      Provider<ProfileCarDao> carDaoProvider,
      Provider<CarToEntityConverter> carToEntityConverterProvider) {
    this.apiProvider = apiProvider;
    this.carDaoProvider = carDaoProvider;
    this.carToEntityConverterProvider = carToEntityConverterProvider;
  }

  @Override
  public InspectionServiceRepository get() {
    // Left-to-right argument evaluation means the api is requested first, then the DAO, then the
    // converter, and every call produces a new repository.
    return newInstance(apiProvider.get(), carDaoProvider.get(), carToEntityConverterProvider.get());
  }

  public static InspectionServiceRepository_Factory create(Provider<MainApiV3> apiProvider,
      Provider<ProfileCarDao> carDaoProvider,
      Provider<CarToEntityConverter> carToEntityConverterProvider) {
    return new InspectionServiceRepository_Factory(apiProvider, carDaoProvider, carToEntityConverterProvider);
  }

  public static InspectionServiceRepository newInstance(MainApiV3 api, ProfileCarDao carDao,
      CarToEntityConverter carToEntityConverter) {
    return new InspectionServiceRepository(api, carDao, carToEntityConverter);
  }
}
