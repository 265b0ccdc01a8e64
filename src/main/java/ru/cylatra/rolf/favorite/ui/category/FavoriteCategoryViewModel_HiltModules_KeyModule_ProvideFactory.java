/*
 * Exposes the KeyModule key string as a Factory. create always returns one lazily built shared
 * instance, and both get and provide return the string from
 * FavoriteCategoryViewModel_HiltModules.KeyModule.provide after a null check.
 */
package ru.cylatra.rolf.favorite.ui.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method returns
    // a constant literal.
    return Preconditions.checkNotNullFromProvides(FavoriteCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
