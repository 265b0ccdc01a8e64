/*
 * Declares the hook through which a FavoriteCategoryFragment receives its injected members.
 */
package ru.cylatra.rolf.favorite.ui.category;

public interface FavoriteCategoryFragment_GeneratedInjector {
  void injectFavoriteCategoryFragment(FavoriteCategoryFragment favoriteCategoryFragment);
}
