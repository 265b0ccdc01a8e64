/*
 * Builds FavoriteRepositoryImpl instances from a FavoriteApi provider. create stores the provider,
 * and get resolves it once per call and passes the result to newInstance, so each get returns a
 * new repository.
 */
package ru.cylatra.rolf.favorite.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.favorite.api.FavoriteApi;

public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  private final Provider<FavoriteApi> apiProvider;

  public FavoriteRepositoryImpl_Factory(Provider<FavoriteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(Provider<FavoriteApi> apiProvider) {
    return new FavoriteRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Callers that already hold a FavoriteApi can call this directly and bypass the provider.
   */
  public static FavoriteRepositoryImpl newInstance(FavoriteApi api) {
    return new FavoriteRepositoryImpl(api);
  }
}
