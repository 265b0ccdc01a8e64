/*
 * Declares one method that takes an EntriesRentListFragment so its dependencies can be injected.
 */
package ru.cylatra.rolf.profile.features.entries.features.rent;

public interface EntriesRentListFragment_GeneratedInjector {
  void injectEntriesRentListFragment(EntriesRentListFragment baseFragment2);
}
