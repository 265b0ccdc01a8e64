/*
 * Registers EntriesEvaTowTruckViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the map under its fully qualified class name, and KeyModule adds that same name to
 * the key set. The two string literals must stay equal, since both entries refer to the view model
 * by this string.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntriesEvaTowTruckViewModel_HiltModules {
  /**
   * Private constructors keep this holder and its nested modules from being instantiated; only
   * their annotated members are used.
   */
  private EntriesEvaTowTruckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.EntriesEvaTowTruckViewModel")
    public abstract ViewModel binds(EntriesEvaTowTruckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly.
      return "ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.EntriesEvaTowTruckViewModel";
    }
  }
}
