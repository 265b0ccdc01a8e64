/*
 * Registers EntryEvaTowTruckViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to the key set, and BindsModule maps that same string to the view model
 * instance.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntryEvaTowTruckViewModel_HiltModules {
  private EntryEvaTowTruckViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.EntryEvaTowTruckViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string that KeyModule.provide returns, or the key and the map
     * entry will not match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.EntryEvaTowTruckViewModel")
    public abstract ViewModel binds(EntryEvaTowTruckViewModel vm);
  }
}
