/*
 * Makes CommissionSellRequestViewModel findable through Hilt's view model map. KeyModule
 * contributes the class's qualified name to the key set, and BindsModule binds the view model
 * under that same string key. Both literals must match the class name exactly, so moving or
 * renaming the class means changing them together.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommissionSellRequestViewModel_HiltModules {
  private CommissionSellRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestViewModel")
    public abstract ViewModel binds(CommissionSellRequestViewModel vm);
  }
}
