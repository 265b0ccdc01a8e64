/*
 * Declares the one method that supplies dependencies to a LoyaltyLevelsFragment.
 */
package ru.cylatra.rolf.main.ui.loyalty.levels;

public interface LoyaltyLevelsFragment_GeneratedInjector {
  void injectLoyaltyLevelsFragment(LoyaltyLevelsFragment loyaltyLevelsFragment);
}
