/*
 * Registers TiresCatalogueViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into the ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to the key set. Both strings must match exactly so the key set and the map refer to
 * the same entry.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TiresCatalogueViewModel_HiltModules {
  private TiresCatalogueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueViewModel")
    public abstract ViewModel binds(TiresCatalogueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueViewModel";
    }
  }
}
