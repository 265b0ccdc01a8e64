/*
 * Builds UpdateFavoriteCarInteractor instances from two providers, one for FavoriteRepository and
 * one for FavoriteObserver. create only stores both providers. Each get call resolves each
 * provider once and passes the pair to newInstance, which calls the constructor with them in that
 * order.
 */
package ru.cylatra.rolf.favorite.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.favorite.observer.FavoriteObserver;
import ru.cylatra.rolf.favorite.repository.FavoriteRepository;

public final class UpdateFavoriteCarInteractor_Factory implements Factory<UpdateFavoriteCarInteractor> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<FavoriteObserver> favoriteObserverProvider;

  public UpdateFavoriteCarInteractor_Factory(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<FavoriteObserver> favoriteObserverProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.favoriteObserverProvider = favoriteObserverProvider;
  }

  @Override
  public UpdateFavoriteCarInteractor get() {
    // The repository is fetched before the observer, so if the repository provider throws, the
    // observer is never requested and no interactor is built.
    return newInstance(favoriteRepositoryProvider.get(), favoriteObserverProvider.get());
  }

  public static UpdateFavoriteCarInteractor_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<FavoriteObserver> favoriteObserverProvider) {
    return new UpdateFavoriteCarInteractor_Factory(favoriteRepositoryProvider, favoriteObserverProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static UpdateFavoriteCarInteractor newInstance(FavoriteRepository favoriteRepository,
      FavoriteObserver favoriteObserver) {
    return new UpdateFavoriteCarInteractor(favoriteRepository, favoriteObserver);
  }
}
