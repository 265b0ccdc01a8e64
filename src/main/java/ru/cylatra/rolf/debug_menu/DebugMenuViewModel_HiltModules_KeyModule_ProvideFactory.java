/*
 * Supplies the DebugMenuViewModel key string from KeyModule to Dagger through one shared factory
 * instance.
 */
package ru.cylatra.rolf.debug_menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the single instance is created lazily and
    // only once, under the JVM's class-initialisation lock.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DebugMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
