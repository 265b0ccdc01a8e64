/*
 * Registers CarDescriptionViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map under its fully qualified class name, and
 * KeyModule adds that same name to the key set that accompanies the map.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarDescriptionViewModel_HiltModules {
  private CarDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionViewModel")
    public abstract ViewModel binds(CarDescriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, because the key set and the map are
      // matched by this string.
      return "ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionViewModel";
    }
  }
}
