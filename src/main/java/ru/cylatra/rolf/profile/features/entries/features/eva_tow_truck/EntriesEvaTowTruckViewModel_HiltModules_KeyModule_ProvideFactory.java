/*
 * Exposes the KeyModule key string as a Factory. A single shared factory instance lives in a
 * nested holder class, and provide() null-checks the module's return value.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntriesEvaTowTruckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntriesEvaTowTruckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, since the holder's static field is initialized once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EntriesEvaTowTruckViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create() first touches it, which delays construction of
   * INSTANCE until then.
   */
  private static final class InstanceHolder {
    private static final EntriesEvaTowTruckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesEvaTowTruckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
