/*
 * Declares one injection entry point that accepts an EntriesRansomFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy;

public interface EntriesRansomFragment_GeneratedInjector {
  void injectEntriesRansomFragment(EntriesRansomFragment entriesRansomFragment);
}
