/*
 * Exposes KeyModule.provide as a Dagger factory for the DamageViewModel key and fails through
 * checkNotNullFromProvides if the result is null. A single instance lives in a nested holder and
 * is created the first time create is called.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DamageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DamageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DamageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DamageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DamageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
