/*
 * Supplies KeyModule's key string to the graph. One shared factory instance is created lazily by
 * the holder class. Both get() and the static provide() return the module's string after checking
 * that it is not null.
 */
package ru.cylatra.rolf.service.tire_storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TiresStorageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; the holder class is loaded only on first use.
   */
  public static TiresStorageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check turns a null from the module into an error right here, not later.
    return Preconditions.checkNotNullFromProvides(TiresStorageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TiresStorageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TiresStorageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
