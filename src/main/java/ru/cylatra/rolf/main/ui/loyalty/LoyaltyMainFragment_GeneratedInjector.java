/*
 * Declares the hook the DI component uses to inject a LoyaltyMainFragment.
 */
package ru.cylatra.rolf.main.ui.loyalty;

public interface LoyaltyMainFragment_GeneratedInjector {
  void injectLoyaltyMainFragment(LoyaltyMainFragment loyaltyMainFragment);
}
