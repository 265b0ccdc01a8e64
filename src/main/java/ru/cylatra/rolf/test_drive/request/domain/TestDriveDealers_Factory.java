/*
 * Builds TestDriveDealers objects for Dagger: get asks the stored API provider for an instance
 * each time it is called and passes it straight to newInstance, which only calls the constructor.
 */
package ru.cylatra.rolf.test_drive.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class TestDriveDealers_Factory implements Factory<TestDriveDealers> {
  private final Provider<MainApiV3> apiProvider;

  public TestDriveDealers_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TestDriveDealers get() {
    return newInstance(apiProvider.get());
  }

  public static TestDriveDealers_Factory create(Provider<MainApiV3> apiProvider) {
    return new TestDriveDealers_Factory(apiProvider);
  }

  public static TestDriveDealers newInstance(MainApiV3 api) {
    return new TestDriveDealers(api);
  }
}
