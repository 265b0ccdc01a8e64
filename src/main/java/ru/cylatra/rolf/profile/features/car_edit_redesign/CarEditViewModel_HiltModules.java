/*
 * Registers CarEditViewModel with Hilt's view model lookup in two parts. BindsModule adds the view
 * model to the map of ViewModel bindings under its fully qualified class name. KeyModule
 * contributes the same name to the key set. Both strings must stay identical for the lookup to
 * match.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign;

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

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditViewModel")
    public abstract ViewModel binds(CarEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditViewModel";
    }
  }
}
