/*
 * Builds SendTestDriveRequest objects for Dagger from two providers, one for the API client and
 * one for DateUtils. create wraps the providers in a factory; get pulls one value from each and
 * hands them to newInstance, which calls the constructor.
 */
package ru.cylatra.rolf.test_drive.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.MainApiV3;

public final class SendTestDriveRequest_Factory implements Factory<SendTestDriveRequest> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public SendTestDriveRequest_Factory(Provider<MainApiV3> apiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public SendTestDriveRequest get() {
    // Arguments go in constructor order, API first and date helper second; both providers are
    // resolved on every call.
    return newInstance(apiProvider.get(), dateUtilsProvider.get());
  }

  public static SendTestDriveRequest_Factory create(Provider<MainApiV3> apiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new SendTestDriveRequest_Factory(apiProvider, dateUtilsProvider);
  }

  public static SendTestDriveRequest newInstance(MainApiV3 api, DateUtils dateUtils) {
    return new SendTestDriveRequest(api, dateUtils);
  }
}
