/*
 * Registers TowTruckCityViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a string-keyed map of ViewModel bindings, and KeyModule adds
 * the same key to a key set. Both string literals are the class's fully qualified name and must
 * stay identical.
 */
package ru.cylatra.rolf.tow_truck.city.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TowTruckCityViewModel_HiltModules {
  private TowTruckCityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.tow_truck.city.ui.TowTruckCityViewModel")
    public abstract ViewModel binds(TowTruckCityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey above; editing one without the other leaves the key set and
      // the map out of step.
      return "ru.cylatra.rolf.tow_truck.city.ui.TowTruckCityViewModel";
    }
  }
}
