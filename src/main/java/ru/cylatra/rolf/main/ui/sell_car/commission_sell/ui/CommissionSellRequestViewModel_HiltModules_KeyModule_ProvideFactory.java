/*
 * Hands Dagger the view model's key string by calling KeyModule.provide and failing through
 * checkNotNullFromProvides if it is null. Since the factory keeps no state, create always returns
 * a single instance from a nested holder class that is loaded lazily.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionSellRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommissionSellRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommissionSellRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommissionSellRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionSellRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
