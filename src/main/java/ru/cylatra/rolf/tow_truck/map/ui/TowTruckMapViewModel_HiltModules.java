/*
 * Registers TowTruckMapViewModel with Hilt's view model map. BindsModule puts the instance into a
 * map under its fully qualified class name, and KeyModule adds the same name to the key set.
 */
package ru.cylatra.rolf.tow_truck.map.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TowTruckMapViewModel_HiltModules {
  private TowTruckMapViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapViewModel")
    public abstract ViewModel binds(TowTruckMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above so that the key set entry and the map entry
      // match.
      return "ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapViewModel";
    }
  }
}
