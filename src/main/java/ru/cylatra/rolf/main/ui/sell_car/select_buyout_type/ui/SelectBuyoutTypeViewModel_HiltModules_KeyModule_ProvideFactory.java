/*
 * Exposes KeyModule's class-name string to Dagger as a Factory<String>. create returns one shared
 * instance held in a lazily loaded holder class. get delegates to provide, which rejects a null
 * result through Preconditions.checkNotNullFromProvides.
 */
package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBuyoutTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectBuyoutTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectBuyoutTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectBuyoutTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBuyoutTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
