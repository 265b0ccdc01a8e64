/*
 * Produces HasTiresActiveRepository objects for Dagger, each holding the MainApiV3 obtained from
 * the provider when get() runs.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class HasTiresActiveRepository_Factory implements Factory<HasTiresActiveRepository> {
  private final Provider<MainApiV3> apiProvider;

  public HasTiresActiveRepository_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HasTiresActiveRepository get() {
    // Construction goes through newInstance, so the provider path and direct calls build the
    // repository in the same way.
    return newInstance(apiProvider.get());
  }

  public static HasTiresActiveRepository_Factory create(Provider<MainApiV3> apiProvider) {
    return new HasTiresActiveRepository_Factory(apiProvider);
  }

  public static HasTiresActiveRepository newInstance(MainApiV3 api) {
    return new HasTiresActiveRepository(api);
  }
}
