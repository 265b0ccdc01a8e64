/*
 * Declares the hook Hilt uses to inject a LoyaltyTermsFragment's fields.
 */
package ru.cylatra.rolf.loyalty.ui.terms;

public interface LoyaltyTermsFragment_GeneratedInjector {
  void injectLoyaltyTermsFragment(LoyaltyTermsFragment loyaltyTermsFragment);
}
