/*
 * Supplies the CarReserveViewmodel key string from KeyModule through one shared factory instance
 * and throws if the result is null.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarReserveViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarReserveViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarReserveViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class creates INSTANCE only when create() first touches it, and it needs no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CarReserveViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarReserveViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
