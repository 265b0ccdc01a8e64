/*
 * Registers NewCatalogCarsViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule contributes the class's fully qualified name to the key set, and BindsModule puts the
 * view model into the ViewModel map under the same string. The two literals must stay identical
 * for a lookup by key to find the binding.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewCatalogCarsViewModel_HiltModules {
  private NewCatalogCarsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on the binds method below character for character, otherwise
      // the key set and the map disagree.
      return "ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsViewModel")
    public abstract ViewModel binds(NewCatalogCarsViewModel vm);
  }
}
