/*
 * Declares the hook through which a component injects fields into a BuyEntryFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy.entry;

public interface BuyEntryFragment_GeneratedInjector {
  void injectBuyEntryFragment(BuyEntryFragment buyEntryFragment);
}
