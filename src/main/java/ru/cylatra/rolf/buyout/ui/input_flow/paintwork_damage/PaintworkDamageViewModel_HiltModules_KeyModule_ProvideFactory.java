/*
 * Dagger factory for the PaintworkDamageViewModel key string: get() and provide() both return
 * KeyModule.provide(), and create() shares one factory that is built on first use.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaintworkDamageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaintworkDamageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result with an exception, because values from @Provides methods must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(PaintworkDamageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaintworkDamageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaintworkDamageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
