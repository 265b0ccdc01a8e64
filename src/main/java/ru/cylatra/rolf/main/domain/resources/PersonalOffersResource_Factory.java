/*
 * Builds PersonalOffersResource objects for Dagger by pulling the main API and the personal offer
 * DAO from their providers on each get call and handing them to newInstance. create only stores
 * the two providers.
 */
package ru.cylatra.rolf.main.domain.resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDao;

public final class PersonalOffersResource_Factory implements Factory<PersonalOffersResource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<PersonalOfferDao> personalOfferDaoProvider;

  public PersonalOffersResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<PersonalOfferDao> personalOfferDaoProvider) {
    this.apiProvider = apiProvider;
    this.personalOfferDaoProvider = personalOfferDaoProvider;
  }

  @Override
  public PersonalOffersResource get() {
    // Nothing is cached, so two get calls give two distinct resources.
    return newInstance(apiProvider.get(), personalOfferDaoProvider.get());
  }

  public static PersonalOffersResource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<PersonalOfferDao> personalOfferDaoProvider) {
    return new PersonalOffersResource_Factory(apiProvider, personalOfferDaoProvider);
  }

  public static PersonalOffersResource newInstance(MainApiV3 api,
      PersonalOfferDao personalOfferDao) {
    return new PersonalOffersResource(api, personalOfferDao);
  }
}
