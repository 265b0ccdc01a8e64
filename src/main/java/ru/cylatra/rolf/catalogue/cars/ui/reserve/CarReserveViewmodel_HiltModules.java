/*
 * Registers CarReserveViewmodel with Hilt's view model lookup. BindsModule puts the view model
 * into the view model map, and KeyModule adds its key to the key set.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarReserveViewmodel_HiltModules {
  private CarReserveViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.cars.ui.reserve.CarReserveViewmodel")
    public abstract ViewModel binds(CarReserveViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "ru.cylatra.rolf.catalogue.cars.ui.reserve.CarReserveViewmodel";
    }
  }
}
