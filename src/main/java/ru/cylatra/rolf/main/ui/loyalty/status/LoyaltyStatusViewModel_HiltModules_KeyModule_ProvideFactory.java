/*
 * Exposes the key module's name string as a Dagger factory. Both get() and the static provide() go
 * through KeyModule.provide() with a not-null check, and create() returns one shared, stateless
 * instance.
 */
package ru.cylatra.rolf.main.ui.loyalty.status;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // once.
    return Preconditions.checkNotNullFromProvides(LoyaltyStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create() first touches it, relying on JVM
   * class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final LoyaltyStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
