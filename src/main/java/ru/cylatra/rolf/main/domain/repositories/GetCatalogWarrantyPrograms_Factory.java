/*
 * Supplies GetCatalogWarrantyPrograms instances to Dagger, each wrapping the API client obtained
 * from the single stored provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetCatalogWarrantyPrograms_Factory implements Factory<GetCatalogWarrantyPrograms> {
  private final Provider<MainApiV3> apiProvider;

  public GetCatalogWarrantyPrograms_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCatalogWarrantyPrograms get() {
    // Queries the provider on every call and returns a new object. A null provider given to the
    // constructor fails only at this point.
    return new GetCatalogWarrantyPrograms(apiProvider.get());
  }

  public static GetCatalogWarrantyPrograms_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetCatalogWarrantyPrograms_Factory(apiProvider);
  }

  public static GetCatalogWarrantyPrograms newInstance(MainApiV3 api) {
    return new GetCatalogWarrantyPrograms(api);
  }
}
