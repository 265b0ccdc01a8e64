/*
 * Registers CarLeasingViewmodel with Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds the name to the key set, and BindsModule maps the same name to the view
 * model. Both literals must stay identical, or the key set and the map would disagree.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarLeasingViewmodel_HiltModules {
  private CarLeasingViewmodel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingViewmodel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model as a ViewModel entry, keyed by the same string that KeyModule
     * provides.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingViewmodel")
    public abstract ViewModel binds(CarLeasingViewmodel vm);
  }
}
