/*
 * Builds GetFavoriteCarsInteractor instances. create wraps a FavoriteApi provider, and each get
 * call pulls one FavoriteApi from it and hands it to newInstance, which calls the constructor
 * directly.
 */
package ru.cylatra.rolf.favorite.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.favorite.api.FavoriteApi;

public final class GetFavoriteCarsInteractor_Factory implements Factory<GetFavoriteCarsInteractor> {
  private final Provider<FavoriteApi> apiProvider;

  public GetFavoriteCarsInteractor_Factory(Provider<FavoriteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetFavoriteCarsInteractor get() {
    // A new interactor is built on every call.
    return newInstance(apiProvider.get());
  }

  public static GetFavoriteCarsInteractor_Factory create(Provider<FavoriteApi> apiProvider) {
    return new GetFavoriteCarsInteractor_Factory(apiProvider);
  }

  public static GetFavoriteCarsInteractor newInstance(FavoriteApi api) {
    return new GetFavoriteCarsInteractor(api);
  }
}
