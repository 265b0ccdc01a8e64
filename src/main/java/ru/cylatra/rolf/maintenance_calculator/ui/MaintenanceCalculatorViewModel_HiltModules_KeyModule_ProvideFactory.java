/*
 * Dagger factory for the key string from KeyModule. It holds no state, so create() always returns
 * one shared instance.
 */
package ru.cylatra.rolf.maintenance_calculator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaintenanceCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(MaintenanceCalculatorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MaintenanceCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
