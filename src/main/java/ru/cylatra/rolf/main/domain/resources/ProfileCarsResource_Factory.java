/*
 * Builds ProfileCarsResource objects for Dagger from five providers: the main API, the profile car
 * DAO and three car converters. The converters cover API responses, reading stored entities, and
 * writing entities. create stores the providers; get resolves all five on every call and passes
 * them through newInstance to the constructor. No resource is kept between calls.
 */
package ru.cylatra.rolf.main.domain.resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.car.CarFromEntityConverter;
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter;
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter;
import ru.cylatra.rolf.main.persistance.ProfileCarDao;

public final class ProfileCarsResource_Factory implements Factory<ProfileCarsResource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<ProfileCarDao> profileCarDaoProvider;

  /**
   * The three converter providers have distinct types, so mixing up their order would fail to
   * compile rather than wire the wrong converter.
   */
  private final Provider<CarResponseConverter> responseConverterProvider;

  private final Provider<CarFromEntityConverter> fromEntityConverterProvider;

  private final Provider<CarToEntityConverter> toEntityConverterProvider;

  public ProfileCarsResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<ProfileCarDao> profileCarDaoProvider,
      Provider<CarResponseConverter> responseConverterProvider,
      Provider<CarFromEntityConverter> fromEntityConverterProvider,
      Provider<CarToEntityConverter> toEntityConverterProvider) {
    this.apiProvider = apiProvider;
    this.profileCarDaoProvider = profileCarDaoProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.fromEntityConverterProvider = fromEntityConverterProvider;
    this.toEntityConverterProvider = toEntityConverterProvider;
  }

  @Override
  public ProfileCarsResource get() {
    // Arguments follow the constructor order: API, DAO, response converter, from-entity converter,
    // to-entity converter.
    return newInstance(apiProvider.get(), profileCarDaoProvider.get(), responseConverterProvider.get(), fromEntityConverterProvider.get(), toEntityConverterProvider.get());
  }

  public static ProfileCarsResource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<ProfileCarDao> profileCarDaoProvider,
      Provider<CarResponseConverter> responseConverterProvider,
      Provider<CarFromEntityConverter> fromEntityConverterProvider,
      Provider<CarToEntityConverter> toEntityConverterProvider) {
    return new ProfileCarsResource_Factory(apiProvider, profileCarDaoProvider, responseConverterProvider, fromEntityConverterProvider, toEntityConverterProvider);
  }

  /**
   * Usable directly when the caller already has all five objects and wants no provider lookups.
   */
  public static ProfileCarsResource newInstance(MainApiV3 api, ProfileCarDao profileCarDao,
      CarResponseConverter responseConverter, CarFromEntityConverter fromEntityConverter,
      CarToEntityConverter toEntityConverter) {
    return new ProfileCarsResource(api, profileCarDao, responseConverter, fromEntityConverter, toEntityConverter);
  }
}
