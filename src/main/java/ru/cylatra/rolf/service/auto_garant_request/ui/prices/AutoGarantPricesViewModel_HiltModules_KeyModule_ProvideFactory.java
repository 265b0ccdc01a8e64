/*
 * Supplies the prices view model's key string from KeyModule.provide as a Factory, through one
 * stateless instance shared via a holder class.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.prices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoGarantPricesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoGarantPricesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, which cannot happen
    // here because it returns a constant.
    return Preconditions.checkNotNullFromProvides(AutoGarantPricesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads it, which gives a lazy singleton
   * without locking.
   */
  private static final class InstanceHolder {
    private static final AutoGarantPricesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoGarantPricesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
