/*
 * Registers TiresFilterViewModel with Hilt's view model lookup. KeyModule adds the class name
 * string to a key set, and BindsModule maps that same string to the view model as a ViewModel.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TiresFilterViewModel_HiltModules {
  private TiresFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the key and the binding
      // will not line up.
      return "ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterViewModel")
    public abstract ViewModel binds(TiresFilterViewModel vm);
  }
}
