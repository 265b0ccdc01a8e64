/*
 * Supplies SendInspectionRequestRepository to Dagger. The factory holds only a MainApiV3 provider.
 * get() reads the provider and then calls newInstance, which constructs the repository with that
 * API as its only argument.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class SendInspectionRequestRepository_Factory implements Factory<SendInspectionRequestRepository> {
  private final Provider<MainApiV3> apiProvider;

  public SendInspectionRequestRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendInspectionRequestRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SendInspectionRequestRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new SendInspectionRequestRepository_Factory(apiProvider);
  }

  /**
   * Callers outside Dagger can use this method to build the repository around an API of their
   * choosing.
   */
  public static SendInspectionRequestRepository newInstance(MainApiV3 api) {
    return new SendInspectionRequestRepository(api);
  }
}
