/*
 * Registers FavoriteCategoryViewModel with the Hilt view-model map. BindsModule binds the view
 * model into the map under its fully qualified class name, and KeyModule contributes that same
 * name to the key set.
 */
package ru.cylatra.rolf.favorite.ui.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteCategoryViewModel_HiltModules {
  private FavoriteCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide are identical literals;
     * renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.favorite.ui.category.FavoriteCategoryViewModel")
    public abstract ViewModel binds(FavoriteCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.favorite.ui.category.FavoriteCategoryViewModel";
    }
  }
}
