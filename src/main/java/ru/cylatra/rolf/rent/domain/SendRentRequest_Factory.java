/*
 * Builds SendRentRequest objects for Dagger. get() asks both providers for a value on every call
 * and hands the two values to newInstance. Whether instances share a MainApiV3 or DateUtils
 * therefore depends on how those providers are scoped.
 */
package ru.cylatra.rolf.rent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.MainApiV3;

public final class SendRentRequest_Factory implements Factory<SendRentRequest> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public SendRentRequest_Factory(Provider<MainApiV3> apiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public SendRentRequest get() {
    return newInstance(apiProvider.get(), dateUtilsProvider.get());
  }

  public static SendRentRequest_Factory create(Provider<MainApiV3> apiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new SendRentRequest_Factory(apiProvider, dateUtilsProvider);
  }

  /**
   * Constructs directly from values that are already resolved, so callers that hold the
   * dependencies can skip the providers.
   */
  public static SendRentRequest newInstance(MainApiV3 api, DateUtils dateUtils) {
    return new SendRentRequest(api, dateUtils);
  }
}
