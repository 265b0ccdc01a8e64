/*
 * Builds CatalogCarsPagingRepository instances from two injected sources, the MainApiV3 client and
 * the CatalogueCarDao. The factory keeps one provider for each. Each get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor in that argument order.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.paging;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.CatalogueCarDao;

public final class CatalogCarsPagingRepository_Factory implements Factory<CatalogCarsPagingRepository> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<CatalogueCarDao> carDbProvider;

  public CatalogCarsPagingRepository_Factory(Provider<MainApiV3> apiProvider,
      Provider<CatalogueCarDao> carDbProvider) {
    this.apiProvider = apiProvider;
    this.carDbProvider = carDbProvider;
  }

  @Override
  public CatalogCarsPagingRepository get() {
    // Both providers are asked again on every call, so whether two repositories share an api or a
    // dao depends on how those providers are scoped.
    return newInstance(apiProvider.get(), carDbProvider.get());
  }

  public static CatalogCarsPagingRepository_Factory create(Provider<MainApiV3> apiProvider,
      Provider<CatalogueCarDao> carDbProvider) {
    return new CatalogCarsPagingRepository_Factory(apiProvider, carDbProvider);
  }

  public static CatalogCarsPagingRepository newInstance(MainApiV3 api, CatalogueCarDao carDb) {
    return new CatalogCarsPagingRepository(api, carDb);
  }
}
