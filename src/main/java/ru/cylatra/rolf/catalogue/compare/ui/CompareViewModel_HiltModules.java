/*
 * Registers CompareViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class's fully qualified name to the key set, and BindsModule puts the view model into
 * the ViewModel map under that same string key. The two string literals must stay identical for
 * the key and the map entry to match.
 */
package ru.cylatra.rolf.catalogue.compare.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompareViewModel_HiltModules {
  private CompareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on the binds method below character for character.
      return "ru.cylatra.rolf.catalogue.compare.ui.CompareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.compare.ui.CompareViewModel")
    public abstract ViewModel binds(CompareViewModel vm);
  }
}
