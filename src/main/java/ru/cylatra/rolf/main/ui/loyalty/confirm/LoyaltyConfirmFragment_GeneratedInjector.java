/*
 * Declares the hook the DI component uses to inject a LoyaltyConfirmFragment.
 */
package ru.cylatra.rolf.main.ui.loyalty.confirm;

public interface LoyaltyConfirmFragment_GeneratedInjector {
  void injectLoyaltyConfirmFragment(LoyaltyConfirmFragment loyaltyConfirmFragment);
}
