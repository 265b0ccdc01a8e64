/*
 * Registers BannerTowTruckViewModel with Hilt's ViewModel lookup under its fully qualified class
 * name. BindsModule adds the instance to a map of ViewModel keyed by that name. KeyModule adds the
 * same name to a key set. The two string literals must match exactly, or the map lookup for this
 * key will miss.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BannerTowTruckViewModel_HiltModules {
  /**
   * The private constructor means this type only groups the two modules and is never instantiated.
   */
  private BannerTowTruckViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.banner_tow_truck.BannerTowTruckViewModel")
    public abstract ViewModel binds(BannerTowTruckViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.banner_tow_truck.BannerTowTruckViewModel";
    }
  }
}
