/*
 * Builds GetComparedRepository objects from two dependencies, a MainApiV3 and a CatalogueCarDao,
 * each taken from its own provider whenever get() is called.
 */
package ru.cylatra.rolf.catalogue.compare.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.CatalogueCarDao;

public final class GetComparedRepository_Factory implements Factory<GetComparedRepository> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<CatalogueCarDao> daoProvider;

  public GetComparedRepository_Factory(Provider<MainApiV3> apiProvider,
      Provider<CatalogueCarDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public GetComparedRepository get() {
    // Both providers are queried on every call, and their values go to newInstance in the
    // constructor's order: the API first, then the DAO.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static GetComparedRepository_Factory create(Provider<MainApiV3> apiProvider,
      Provider<CatalogueCarDao> daoProvider) {
    return new GetComparedRepository_Factory(apiProvider, daoProvider);
  }

  public static GetComparedRepository newInstance(MainApiV3 api, CatalogueCarDao dao) {
    return new GetComparedRepository(api, dao);
  }
}
