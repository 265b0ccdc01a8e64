/*
 * Exposes the tow truck application view model key as a String factory backed by
 * KeyModule.provide(), with a null check on the value that method returns.
 */
package ru.cylatra.rolf.tow_truck.application.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationTowTruckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplicationTowTruckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplicationTowTruckViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ApplicationTowTruckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationTowTruckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
