/*
 * Supplies GetTiresRepository to Dagger by combining a MainApiV3 and a DateUtils, both taken from
 * providers when get() runs.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetTiresRepository_Factory implements Factory<GetTiresRepository> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public GetTiresRepository_Factory(Provider<MainApiV3> apiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public GetTiresRepository get() {
    // Both providers are resolved on every call and a new repository is constructed, with the api
    // fetched first and then DateUtils, following Java's left-to-right argument order.
    return newInstance(apiProvider.get(), dateUtilsProvider.get());
  }

  public static GetTiresRepository_Factory create(Provider<MainApiV3> apiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new GetTiresRepository_Factory(apiProvider, dateUtilsProvider);
  }

  /**
   * This path bypasses the providers for callers that already have both dependencies.
   */
  public static GetTiresRepository newInstance(MainApiV3 api, DateUtils dateUtils) {
    return new GetTiresRepository(api, dateUtils);
  }
}
