/*
 * Dagger factory for GetServiceMainData, whose only dependency is a Provider of MainApiV3.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetServiceMainData_Factory implements Factory<GetServiceMainData> {
  private final Provider<MainApiV3> apiProvider;

  public GetServiceMainData_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Every call pulls an api from the provider and returns a newly built GetServiceMainData through
   * newInstance.
   */
  @Override
  public GetServiceMainData get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetServiceMainData_Factory create(Provider<MainApiV3> apiProvider) {    return new GetServiceMainData_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetServiceMainData#GetServiceMainData(MainApiV3)}.
   */
  public static GetServiceMainData newInstance(MainApiV3 api) {    return new GetServiceMainData(api);  }
}
