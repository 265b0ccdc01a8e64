/*
 * Declares the hook through which a component injects fields into an EntryFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale;

public interface EntryFragment_GeneratedInjector {
  void injectEntryFragment(EntryFragment entryFragment);
}
