/*
 * Supplies the EntriesServiceViewModel key string from KeyModule as a Dagger Factory. One
 * stateless instance is shared through a holder class that loads lazily.
 */
package ru.cylatra.rolf.profile.features.entries.features.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntriesServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntriesServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which its constant return value rules out.
    return Preconditions.checkNotNullFromProvides(EntriesServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EntriesServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
