/*
 * Exposes KeyModule.provide as a Dagger factory for the view-model key string. A single shared
 * instance is created lazily through the holder class. Every get delegates to provide, which
 * rejects a null result from the module.
 */
package ru.cylatra.rolf.catalogue.compare.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first access, so INSTANCE is created once, when
    // create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(CompareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
