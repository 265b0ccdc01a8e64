/*
 * Registers the tow truck application view model with the view model lookup. BindsModule puts the
 * class into a map keyed by its fully qualified name, and KeyModule adds that same name to a key
 * set.
 */
package ru.cylatra.rolf.tow_truck.application.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplicationTowTruckViewModel_HiltModules {
  private ApplicationTowTruckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckViewModel")
    public abstract ViewModel binds(ApplicationTowTruckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey text in BindsModule exactly, so that the key set and the map
      // agree.
      return "ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckViewModel";
    }
  }
}
