/*
 * Dagger Factory that builds an AppVersionRepositoryImpl around a MainApiV3: get() resolves the
 * API provider and constructs a new repository on each call, and newInstance does the same from an
 * API already in hand.
 */
package ru.cylatra.rolf.launcher.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class AppVersionRepositoryImpl_Factory implements Factory<AppVersionRepositoryImpl> {
  private final Provider<MainApiV3> apiProvider;

  public AppVersionRepositoryImpl_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppVersionRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static AppVersionRepositoryImpl_Factory create(Provider<MainApiV3> apiProvider) {
    return new AppVersionRepositoryImpl_Factory(apiProvider);
  }

  public static AppVersionRepositoryImpl newInstance(MainApiV3 api) {
    return new AppVersionRepositoryImpl(api);
  }
}
