/*
 * Supplies the LoyaltyViewModel key string from KeyModule.provide as a Dagger factory. create()
 * always returns one shared instance, which the holder class creates on first use.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(LoyaltyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
