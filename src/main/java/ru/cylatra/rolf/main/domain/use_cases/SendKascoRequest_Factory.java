/*
 * Builds SendKascoRequest use cases for the injection graph. get pulls a MainApi and a DateUtils
 * from the two stored providers and passes them to newInstance. Nothing is cached here, so every
 * get call constructs a new use case from whatever the providers return at that moment.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.MainApi;

public final class SendKascoRequest_Factory implements Factory<SendKascoRequest> {
  private final Provider<MainApi> apiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public SendKascoRequest_Factory(
      Provider<MainApi> apiProvider, Provider<DateUtils> dateUtilsProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public SendKascoRequest get() {
    // The providers are queried in constructor-argument order, api first and dateUtils second, on
    // every call.
    return newInstance(apiProvider.get(), dateUtilsProvider.get());
  }

  public static SendKascoRequest_Factory create(
      Provider<MainApi> apiProvider, Provider<DateUtils> dateUtilsProvider) {
    return new SendKascoRequest_Factory(apiProvider, dateUtilsProvider);
  }

  public static SendKascoRequest newInstance(MainApi api, DateUtils dateUtils) {
    return new SendKascoRequest(api, dateUtils);
  }
}
