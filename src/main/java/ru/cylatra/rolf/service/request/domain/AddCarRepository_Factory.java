/*
 * Creates AddCarRepository objects for Dagger from four dependencies: the MainApiV3 client, the
 * ProfileCarDao and two car converters. The constructor and create only store providers. get
 * resolves all four on each call, in constructor order, and passes them to newInstance, the only
 * place in this class where the repository constructor is invoked.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter;
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter;
import ru.cylatra.rolf.main.persistance.ProfileCarDao;

public final class AddCarRepository_Factory implements Factory<AddCarRepository> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<ProfileCarDao> profileCarDaoProvider;

  private final Provider<CarResponseConverter> carResponseConverterProvider;

  private final Provider<CarToEntityConverter> carToEntityConverterProvider;

  public AddCarRepository_Factory(Provider<MainApiV3> apiProvider,
      Provider<ProfileCarDao> profileCarDaoProvider,
      Provider<CarResponseConverter> carResponseConverterProvider,
      Provider<CarToEntityConverter> carToEntityConverterProvider) {
    this.apiProvider = apiProvider;
    this.profileCarDaoProvider = profileCarDaoProvider;
    this.carResponseConverterProvider = carResponseConverterProvider;
    this.carToEntityConverterProvider = carToEntityConverterProvider;
  }

  @Override
  public AddCarRepository get() {
    // Nothing is cached, so two get calls yield two repositories. They may still share the same
    // API or DAO if those providers are scoped.
    return newInstance(apiProvider.get(), profileCarDaoProvider.get(), carResponseConverterProvider.get(), carToEntityConverterProvider.get());
  }

  public static AddCarRepository_Factory create(Provider<MainApiV3> apiProvider,
      Provider<ProfileCarDao> profileCarDaoProvider,
      Provider<CarResponseConverter> carResponseConverterProvider,
      Provider<CarToEntityConverter> carToEntityConverterProvider) {
    return new AddCarRepository_Factory(apiProvider, profileCarDaoProvider, carResponseConverterProvider, carToEntityConverterProvider);
  }

  /**
   * Parameter order mirrors AddCarRepository's constructor: api, DAO, response converter, entity
   * converter.
   */
  public static AddCarRepository newInstance(MainApiV3 api, ProfileCarDao profileCarDao,
      CarResponseConverter carResponseConverter, CarToEntityConverter carToEntityConverter) {
    return new AddCarRepository(api, profileCarDao, carResponseConverter, carToEntityConverter);
  }
}
