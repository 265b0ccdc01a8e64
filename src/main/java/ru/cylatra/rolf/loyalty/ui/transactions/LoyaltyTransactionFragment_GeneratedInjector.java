/*
 * Declares the hook Hilt uses to inject a LoyaltyTransactionFragment's fields.
 */
package ru.cylatra.rolf.loyalty.ui.transactions;

public interface LoyaltyTransactionFragment_GeneratedInjector {
  void injectLoyaltyTransactionFragment(LoyaltyTransactionFragment loyaltyTransactionFragment);
}
