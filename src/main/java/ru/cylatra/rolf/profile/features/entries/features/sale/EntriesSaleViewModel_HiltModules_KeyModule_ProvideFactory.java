/*
 * Supplies KeyModule's key string as a Dagger Factory. Both get() and the static provide()
 * delegate to KeyModule.provide() and reject a null result. create() returns one shared instance,
 * which the nested holder class builds on first access.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntriesSaleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntriesSaleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EntriesSaleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EntriesSaleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesSaleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
