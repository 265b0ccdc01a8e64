/*
 * Registers CatalogFilterViewmodel with Hilt's view model lookup. BindsModule puts it into a map
 * of ViewModel entries under its class name, and KeyModule adds the same name to a set of keys.
 * The two string literals must stay identical, so moving or renaming the class means updating
 * both.
 */
package ru.cylatra.rolf.catalogue.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatalogFilterViewmodel_HiltModules {
  private CatalogFilterViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel")
    public abstract ViewModel binds(CatalogFilterViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel";
    }
  }
}
