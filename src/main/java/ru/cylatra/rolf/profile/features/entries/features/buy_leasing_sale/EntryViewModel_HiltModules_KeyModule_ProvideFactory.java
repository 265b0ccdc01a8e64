/*
 * Exposes KeyModule.provide() as a Factory so the key string can be requested like any other
 * dependency. A single shared, stateless instance serves every caller.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method ever returns null, instead of passing null into the
    // key set.
    return Preconditions.checkNotNullFromProvides(EntryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final EntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
