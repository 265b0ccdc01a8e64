/*
 * Exposes KeyModule's key string as a Dagger factory, sharing a single stateless instance.
 */
package ru.cylatra.rolf.expert.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide returned null, which the constant string it returns never is.
    return Preconditions.checkNotNullFromProvides(ExpertViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ExpertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
