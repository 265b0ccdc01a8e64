/*
 * Exposes the key string from TowTruckCityViewModel_HiltModules.KeyModule as a Factory<String>. It
 * keeps no state, so create hands out one shared instance.
 */
package ru.cylatra.rolf.tow_truck.city.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TowTruckCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TowTruckCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM on first access, so the single instance is made
    // lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(TowTruckCityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TowTruckCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TowTruckCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
