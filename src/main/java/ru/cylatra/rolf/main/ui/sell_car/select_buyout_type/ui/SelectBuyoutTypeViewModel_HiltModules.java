/*
 * Registers SelectBuyoutTypeViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the instance into the HiltViewModelMap keyed by that string, and
 * KeyModule adds the same string to the key set. Both strings must match exactly, or the map entry
 * and the key set would not line up.
 */
package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectBuyoutTypeViewModel_HiltModules {
  private SelectBuyoutTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui.SelectBuyoutTypeViewModel")
    public abstract ViewModel binds(SelectBuyoutTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui.SelectBuyoutTypeViewModel";
    }
  }
}
