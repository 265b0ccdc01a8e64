/*
 * Supplies the key string for DamagePartsViewModel as a Dagger factory. One lazily created
 * instance is shared, and each get call delegates to KeyModule.provide.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DamagePartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DamagePartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, checkNotNullFromProvides throws, so callers never get a
    // null key.
    return Preconditions.checkNotNullFromProvides(DamagePartsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DamagePartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DamagePartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
