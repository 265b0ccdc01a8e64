/*
 * Exposes KeyModule's string as a Dagger Factory. A single shared instance is returned by
 * create(), and both get() and the static provide() return the same key string after a null check.
 */
package ru.cylatra.rolf.authorization.ui.esopd.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EsopdCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EsopdCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only initialised the first time create() runs, so the shared instance is
    // created lazily and once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EsopdCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EsopdCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EsopdCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
