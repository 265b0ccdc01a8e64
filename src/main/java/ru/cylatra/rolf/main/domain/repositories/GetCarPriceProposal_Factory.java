/*
 * Supplies GetCarPriceProposal instances to Dagger from three providers: the API client, a DAO for
 * profile cars and a car-to-entity converter. The providers are kept for the factory's lifetime.
 * Each get() call takes one value from each provider, in that order, and passes them to a new
 * GetCarPriceProposal. It is the only factory among these that injects a persistence DAO.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter;
import ru.cylatra.rolf.main.persistance.ProfileCarDao;

public final class GetCarPriceProposal_Factory implements Factory<GetCarPriceProposal> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<ProfileCarDao> carDaoProvider;

  private final Provider<CarToEntityConverter> carToEntityConverterProvider;

  public GetCarPriceProposal_Factory(Provider<MainApiV3> apiProvider,
      Provider<ProfileCarDao> carDaoProvider,
      Provider<CarToEntityConverter> carToEntityConverterProvider) {
    this.apiProvider = apiProvider;
    this.carDaoProvider = carDaoProvider;
    this.carToEntityConverterProvider = carToEntityConverterProvider;
  }

  @Override
  public GetCarPriceProposal get() {
    // A separate instance is built on every call.
    return new GetCarPriceProposal(apiProvider.get(), carDaoProvider.get(), carToEntityConverterProvider.get());
  }

  public static GetCarPriceProposal_Factory create(Provider<MainApiV3> apiProvider,
      Provider<ProfileCarDao> carDaoProvider,
      Provider<CarToEntityConverter> carToEntityConverterProvider) {
    return new GetCarPriceProposal_Factory(apiProvider, carDaoProvider, carToEntityConverterProvider);
  }

  public static GetCarPriceProposal newInstance(MainApiV3 api, ProfileCarDao carDao,
      CarToEntityConverter carToEntityConverter) {
    return new GetCarPriceProposal(api, carDao, carToEntityConverter);
  }
}
