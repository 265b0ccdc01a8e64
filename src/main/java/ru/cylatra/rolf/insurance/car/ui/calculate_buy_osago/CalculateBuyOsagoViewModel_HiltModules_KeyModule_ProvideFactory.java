/*
 * Supplies the CalculateBuyOsagoViewModel key string as a Dagger Factory. Both get and provide
 * return the value from KeyModule.provide after a non-null check. create always returns the same
 * shared instance.
 */
package ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculateBuyOsagoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalculateBuyOsagoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalculateBuyOsagoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by a call to create. The class
     * initialization rules of the language make that creation happen one time only.
     */
    private static final CalculateBuyOsagoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculateBuyOsagoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
