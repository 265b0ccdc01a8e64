/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * LoyaltyStatusFragment.
 */
package ru.cylatra.rolf.main.ui.loyalty.status;

public interface LoyaltyStatusFragment_GeneratedInjector {
  void injectLoyaltyStatusFragment(LoyaltyStatusFragment loyaltyStatusFragment);
}
