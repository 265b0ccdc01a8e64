/*
 * Creates ComparedRemoteRepositoryImpl objects around a MainApiV3 taken from a provider, with one
 * provider lookup per get() call.
 */
package ru.cylatra.rolf.catalogue.compare.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class ComparedRemoteRepositoryImpl_Factory implements Factory<ComparedRemoteRepositoryImpl> {
  private final Provider<MainApiV3> apiProvider;

  public ComparedRemoteRepositoryImpl_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ComparedRemoteRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Stores the provider without calling it, so the API object is resolved only later, when get()
   * runs.
   */
  public static ComparedRemoteRepositoryImpl_Factory create(Provider<MainApiV3> apiProvider) {
    return new ComparedRemoteRepositoryImpl_Factory(apiProvider);
  }

  public static ComparedRemoteRepositoryImpl newInstance(MainApiV3 api) {
    return new ComparedRemoteRepositoryImpl(api);
  }
}
