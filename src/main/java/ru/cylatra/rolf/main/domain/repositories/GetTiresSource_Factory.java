/*
 * Builds GetTiresSource objects for Dagger from three providers: MainApiV3, DateUtils and
 * GetTiresRepository.Params. Each get() resolves all three and passes them to the constructor in
 * that order, which yields a new source every time.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetTiresSource_Factory implements Factory<GetTiresSource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Kept as a provider so that each new source receives whatever Params the binding supplies at
   * the moment the source is built.
   */
  private final Provider<GetTiresRepository.Params> tiresParamsProvider;

  public GetTiresSource_Factory(Provider<MainApiV3> apiProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<GetTiresRepository.Params> tiresParamsProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.tiresParamsProvider = tiresParamsProvider;
  }

  @Override
  public GetTiresSource get() {
    // Arguments are evaluated left to right, so an exception from the api provider ends the call
    // before DateUtils or Params are requested.
    return newInstance(apiProvider.get(), dateUtilsProvider.get(), tiresParamsProvider.get());
  }

  public static GetTiresSource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<GetTiresRepository.Params> tiresParamsProvider) {
    return new GetTiresSource_Factory(apiProvider, dateUtilsProvider, tiresParamsProvider);
  }

  public static GetTiresSource newInstance(MainApiV3 api, DateUtils dateUtils,
      GetTiresRepository.Params tiresParams) {
    return new GetTiresSource(api, dateUtils, tiresParams);
  }
}
