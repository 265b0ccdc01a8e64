/*
 * Declares the hook through which a FavoriteFragment receives its injected members.
 */
package ru.cylatra.rolf.favorite.ui;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
