/*
 * Creates SendMaintenanceRequest use cases. get asks the single MainApi provider for its value on
 * every call and hands it to newInstance, so each call returns a new use case and none is kept.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class SendMaintenanceRequest_Factory implements Factory<SendMaintenanceRequest> {
  private final Provider<MainApi> apiProvider;

  public SendMaintenanceRequest_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendMaintenanceRequest get() {
    return newInstance(apiProvider.get());
  }

  /**
   * The provider is only stored here and is not resolved until get runs.
   */
  public static SendMaintenanceRequest_Factory create(Provider<MainApi> apiProvider) {
    return new SendMaintenanceRequest_Factory(apiProvider);
  }

  public static SendMaintenanceRequest newInstance(MainApi api) {
    return new SendMaintenanceRequest(api);
  }
}
