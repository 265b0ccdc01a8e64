/*
 * Exposes the leasing view model key string from KeyModule as a Factory. create returns one shared
 * instance, held by a nested class that is initialized on first use.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntriesLeasingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntriesLeasingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, which a constant string never is.
    return Preconditions.checkNotNullFromProvides(EntriesLeasingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EntriesLeasingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesLeasingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
