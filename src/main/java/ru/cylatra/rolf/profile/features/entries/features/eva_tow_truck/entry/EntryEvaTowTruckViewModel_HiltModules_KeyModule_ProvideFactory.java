/*
 * Exposes KeyModule's view model key string as a Factory, shared through one instance that a
 * nested holder class creates lazily.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntryEvaTowTruckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntryEvaTowTruckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null. Here the module returns a
    // constant string, so it does not.
    return Preconditions.checkNotNullFromProvides(EntryEvaTowTruckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EntryEvaTowTruckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntryEvaTowTruckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
