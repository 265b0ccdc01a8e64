/*
 * Registers CalculateBuyOsagoViewModel with Hilt's view model map, keyed by its fully qualified
 * class name. BindsModule maps that key to the class as a ViewModel, and KeyModule adds the same
 * string to the key set. If the two strings drift apart, the view model cannot be found through
 * the map.
 */
package ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalculateBuyOsagoViewModel_HiltModules {
  private CalculateBuyOsagoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago.CalculateBuyOsagoViewModel")
    public abstract ViewModel binds(CalculateBuyOsagoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey value in BindsModule exactly.
      return "ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago.CalculateBuyOsagoViewModel";
    }
  }
}
