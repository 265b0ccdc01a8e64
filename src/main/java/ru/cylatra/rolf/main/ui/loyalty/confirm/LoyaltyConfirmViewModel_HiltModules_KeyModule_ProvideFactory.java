/*
 * Wraps KeyModule.provide() as a shared, stateless Dagger factory for the LoyaltyConfirmViewModel
 * key string.
 */
package ru.cylatra.rolf.main.ui.loyalty.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, which enforces the non-null contract of the provided
    // binding.
    return Preconditions.checkNotNullFromProvides(LoyaltyConfirmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltyConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
