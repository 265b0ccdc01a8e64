/*
 * Supplies GetSpecialAnnouncementRepository to the Dagger graph: create() wraps a MainApiV3
 * provider, and get() resolves that provider and builds the repository.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetSpecialAnnouncementRepository_Factory implements Factory<GetSpecialAnnouncementRepository> {
  private final Provider<MainApiV3> apiProvider;

  public GetSpecialAnnouncementRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetSpecialAnnouncementRepository get() {
    return newInstance(apiProvider.get());
  }

  public static GetSpecialAnnouncementRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetSpecialAnnouncementRepository_Factory(apiProvider);
  }

  /**
   * This static path serves callers that already hold a MainApiV3; it skips the provider and calls
   * the constructor directly.
   */
  public static GetSpecialAnnouncementRepository newInstance(MainApiV3 api) {
    return new GetSpecialAnnouncementRepository(api);
  }
}
