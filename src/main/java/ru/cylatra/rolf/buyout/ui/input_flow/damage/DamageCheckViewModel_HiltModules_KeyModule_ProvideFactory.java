/*
 * Supplies the DamageCheckViewModel key string as a Dagger factory by delegating to
 * KeyModule.provide and rejecting a null result. One shared instance lives in a nested holder
 * class, which class initialization creates the first time create is called.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DamageCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DamageCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DamageCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DamageCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DamageCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
