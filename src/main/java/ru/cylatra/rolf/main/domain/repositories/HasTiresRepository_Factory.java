/*
 * Lets Dagger build HasTiresRepository from a MainApiV3 provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class HasTiresRepository_Factory implements Factory<HasTiresRepository> {
  private final Provider<MainApiV3> apiProvider;

  public HasTiresRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HasTiresRepository get() {
    // Resolves the provider lazily and returns a distinct repository on every call; the factory
    // itself holds no repository instance.
    return newInstance(apiProvider.get());
  }

  public static HasTiresRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new HasTiresRepository_Factory(apiProvider);
  }

  public static HasTiresRepository newInstance(MainApiV3 api) {
    return new HasTiresRepository(api);
  }
}
