/*
 * Builds ComparedCarsResource objects for dependency injection by taking a MainApiV3 and a
 * CatalogueCarDao from two providers and passing them to its constructor. create only wraps the
 * providers. Every get call asks both providers again, so whether instances are shared depends on
 * how those providers are scoped.
 */
package ru.cylatra.rolf.catalogue.compare.resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.CatalogueCarDao;

public final class ComparedCarsResource_Factory implements Factory<ComparedCarsResource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<CatalogueCarDao> daoProvider;

  public ComparedCarsResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<CatalogueCarDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ComparedCarsResource get() {
    // The API goes first and the DAO second, matching the parameter order of newInstance and the
    // constructor.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static ComparedCarsResource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<CatalogueCarDao> daoProvider) {
    return new ComparedCarsResource_Factory(apiProvider, daoProvider);
  }

  public static ComparedCarsResource newInstance(MainApiV3 api, CatalogueCarDao dao) {
    return new ComparedCarsResource(api, dao);
  }
}
