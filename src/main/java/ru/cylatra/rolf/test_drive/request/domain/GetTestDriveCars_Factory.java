/*
 * Builds GetTestDriveCars objects for Dagger: the factory holds a provider of the API client and,
 * on each get call, asks it for an API and passes that to the constructor through newInstance.
 */
package ru.cylatra.rolf.test_drive.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetTestDriveCars_Factory implements Factory<GetTestDriveCars> {
  private final Provider<MainApiV3> apiProvider;

  public GetTestDriveCars_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetTestDriveCars get() {
    return newInstance(apiProvider.get());
  }

  public static GetTestDriveCars_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetTestDriveCars_Factory(apiProvider);
  }

  public static GetTestDriveCars newInstance(MainApiV3 api) {
    return new GetTestDriveCars(api);
  }
}
