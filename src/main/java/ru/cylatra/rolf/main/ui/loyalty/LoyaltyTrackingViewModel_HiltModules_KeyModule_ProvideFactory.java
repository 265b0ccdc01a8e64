/*
 * Exposes KeyModule.provide() as a Dagger factory for the key-set string, using one shared
 * instance.
 */
package ru.cylatra.rolf.main.ui.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returns null, because the binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(LoyaltyTrackingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltyTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
