/*
 * Wraps the key string from DamageWorksViewModel_HiltModules.KeyModule in a Factory. get and
 * provide return it after a not-null check, and create always returns one shared instance.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DamageWorksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DamageWorksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DamageWorksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first call to create, so the single instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final DamageWorksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DamageWorksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
