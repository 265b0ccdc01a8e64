/*
 * Declares the one method that hands a LoyaltyDialog its dependencies.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog;

public interface LoyaltyDialog_GeneratedInjector {
  void injectLoyaltyDialog(LoyaltyDialog loyaltyDialog);
}
