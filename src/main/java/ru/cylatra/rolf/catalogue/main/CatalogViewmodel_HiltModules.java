/*
 * Registers CatalogViewmodel with Hilt's view-model lookup. KeyModule adds the view model's fully
 * qualified class name to the key set. BindsModule maps that same string to the instance, typed as
 * ViewModel.
 */
package ru.cylatra.rolf.catalogue.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatalogViewmodel_HiltModules {
  private CatalogViewmodel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds below, since the key set and the map are
      // paired by it.
      return "ru.cylatra.rolf.catalogue.main.CatalogViewmodel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.main.CatalogViewmodel")
    public abstract ViewModel binds(CatalogViewmodel vm);
  }
}
