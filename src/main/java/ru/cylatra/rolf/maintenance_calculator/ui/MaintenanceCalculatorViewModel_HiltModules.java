/*
 * Registers MaintenanceCalculatorViewModel with Hilt's ViewModel map through two Dagger modules.
 * BindsModule puts the instance into the map under its class-name key, and KeyModule adds the same
 * key to the key set.
 */
package ru.cylatra.rolf.maintenance_calculator.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenanceCalculatorViewModel_HiltModules {

  private MaintenanceCalculatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.maintenance_calculator.ui.MaintenanceCalculatorViewModel")
    public abstract ViewModel binds(MaintenanceCalculatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey in BindsModule character for character, or the key set and
      // the map disagree.
      return "ru.cylatra.rolf.maintenance_calculator.ui.MaintenanceCalculatorViewModel";
    }
  }
}
