/*
 * Builds TestDriveModels objects for Dagger from one provider of the API client; create and the
 * constructor store the provider, and get resolves it on every call before delegating to
 * newInstance.
 */
package ru.cylatra.rolf.test_drive.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class TestDriveModels_Factory implements Factory<TestDriveModels> {
  private final Provider<MainApiV3> apiProvider;

  public TestDriveModels_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TestDriveModels get() {
    return newInstance(apiProvider.get());
  }

  public static TestDriveModels_Factory create(Provider<MainApiV3> apiProvider) {
    return new TestDriveModels_Factory(apiProvider);
  }

  public static TestDriveModels newInstance(MainApiV3 api) {
    return new TestDriveModels(api);
  }
}
