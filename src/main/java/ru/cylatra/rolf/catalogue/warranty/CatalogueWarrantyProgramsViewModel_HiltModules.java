/*
 * Registers CatalogueWarrantyProgramsViewModel with Hilt's view model lookup. KeyModule
 * contributes the class name to the key set, and BindsModule binds the view model into the map
 * under that same name as a ViewModel.
 */
package ru.cylatra.rolf.catalogue.warranty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatalogueWarrantyProgramsViewModel_HiltModules {
  private CatalogueWarrantyProgramsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, so the key and the map
      // entry match.
      return "ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsViewModel")
    public abstract ViewModel binds(CatalogueWarrantyProgramsViewModel vm);
  }
}
