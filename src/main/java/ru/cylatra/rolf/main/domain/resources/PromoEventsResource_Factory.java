/*
 * Builds PromoEventsResource objects for Dagger from the main API, the promo event DAO and the
 * profile car DAO. create stores the three providers; get resolves them on every call and calls
 * the constructor through newInstance, so each call returns a new resource.
 */
package ru.cylatra.rolf.main.domain.resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.ProfileCarDao;
import ru.cylatra.rolf.main.persistance.promo_events.PromoEventDao;

public final class PromoEventsResource_Factory implements Factory<PromoEventsResource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<PromoEventDao> daoProvider;

  /**
   * The profile car DAO is passed in alongside the promo event DAO, so this resource has access to
   * stored profile cars as well.
   */
  private final Provider<ProfileCarDao> profileCarDaoProvider;

  public PromoEventsResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<PromoEventDao> daoProvider, Provider<ProfileCarDao> profileCarDaoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.profileCarDaoProvider = profileCarDaoProvider;
  }

  @Override
  public PromoEventsResource get() {
    return newInstance(apiProvider.get(), daoProvider.get(), profileCarDaoProvider.get());
  }

  public static PromoEventsResource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<PromoEventDao> daoProvider, Provider<ProfileCarDao> profileCarDaoProvider) {
    return new PromoEventsResource_Factory(apiProvider, daoProvider, profileCarDaoProvider);
  }

  public static PromoEventsResource newInstance(MainApiV3 api, PromoEventDao dao,
      ProfileCarDao profileCarDao) {
    // The parameter order is API, promo DAO, profile car DAO; both DAOs are distinct types, so a
    // swap would not compile.
    return new PromoEventsResource(api, dao, profileCarDao);
  }
}
