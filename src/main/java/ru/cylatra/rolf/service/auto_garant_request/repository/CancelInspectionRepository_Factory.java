/*
 * Creates a CancelInspectionRepository for Dagger. Each get() call takes a MainApiV3 from the held
 * provider and passes it to newInstance, so every call builds a new repository. The MainApiV3
 * inside it may still be shared if the provider hands back the same instance each time.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class CancelInspectionRepository_Factory implements Factory<CancelInspectionRepository> {
  private final Provider<MainApiV3> apiProvider;

  public CancelInspectionRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelInspectionRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CancelInspectionRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new CancelInspectionRepository_Factory(apiProvider);
  }

  /**
   * The method is static so code that already holds a MainApiV3 can build the repository directly.
   * get() also goes through this method.
   */
  public static CancelInspectionRepository newInstance(MainApiV3 api) {
    return new CancelInspectionRepository(api);
  }
}
