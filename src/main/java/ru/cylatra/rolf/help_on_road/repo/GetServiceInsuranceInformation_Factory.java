/*
 * Builds GetServiceInsuranceInformation objects for Dagger. The factory keeps a Provider of
 * MainApiV3. On each get call it pulls an api from that provider and passes it to the constructor
 * through newInstance.
 */
package ru.cylatra.rolf.help_on_road.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetServiceInsuranceInformation_Factory implements Factory<GetServiceInsuranceInformation> {
  private final Provider<MainApiV3> apiProvider;

  public GetServiceInsuranceInformation_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetServiceInsuranceInformation get() {
    // Nothing is cached here, so every call constructs a fresh object.
    return newInstance(apiProvider.get());
  }

  public static GetServiceInsuranceInformation_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetServiceInsuranceInformation_Factory(apiProvider);
  }

  public static GetServiceInsuranceInformation newInstance(MainApiV3 api) {
    return new GetServiceInsuranceInformation(api);
  }
}
