/*
 * Registers CarEditViewModel with Hilt's view model lookup. The two modules work together:
 * BindsModule adds the view model to a map keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of known keys.
 */
package ru.cylatra.rolf.profile.features.car_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarEditViewModel_HiltModules {
  private CarEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected CarEditViewModel into the map of ViewModel bindings under its class name.
     * The string must match the one returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.car_edit.CarEditViewModel")
    public abstract ViewModel binds(CarEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to the key set. If this name differs from the map key
     * above, the two registrations will not line up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.car_edit.CarEditViewModel";
    }
  }
}
