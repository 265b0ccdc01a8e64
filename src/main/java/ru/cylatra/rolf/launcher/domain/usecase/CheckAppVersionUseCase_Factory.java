/*
 * Dagger Factory for CheckAppVersionUseCase: get() asks the provider for an AppVersionRepository,
 * typed as the interface rather than a concrete class, and wraps it in a new use case each time.
 */
package ru.cylatra.rolf.launcher.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.launcher.domain.repository.AppVersionRepository;

public final class CheckAppVersionUseCase_Factory implements Factory<CheckAppVersionUseCase> {
  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  public CheckAppVersionUseCase_Factory(
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  @Override
  public CheckAppVersionUseCase get() {
    return newInstance(appVersionRepositoryProvider.get());
  }

  public static CheckAppVersionUseCase_Factory create(
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    return new CheckAppVersionUseCase_Factory(appVersionRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, bypassing the provider.
   */
  public static CheckAppVersionUseCase newInstance(AppVersionRepository appVersionRepository) {
    return new CheckAppVersionUseCase(appVersionRepository);
  }
}
