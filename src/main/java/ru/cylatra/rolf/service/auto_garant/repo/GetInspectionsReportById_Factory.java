/*
 * Creates GetInspectionsReportById objects for injection, each one built around a MainApiV3 taken
 * from the stored provider when get() is called.
 */
package ru.cylatra.rolf.service.auto_garant.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetInspectionsReportById_Factory implements Factory<GetInspectionsReportById> {
  private final Provider<MainApiV3> apiProvider;

  public GetInspectionsReportById_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetInspectionsReportById get() {
    // The API is resolved only when an instance is requested, not when the factory is constructed.
    return newInstance(apiProvider.get());
  }

  public static GetInspectionsReportById_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetInspectionsReportById_Factory(apiProvider);
  }

  /**
   * Builds an instance from an already-resolved API, with no provider lookup.
   */
  public static GetInspectionsReportById newInstance(MainApiV3 api) {
    return new GetInspectionsReportById(api);
  }
}
