/*
 * Declares one method that takes an EntriesReserveFragment so its dependencies can be injected.
 */
package ru.cylatra.rolf.profile.features.entries.features.reserve;

public interface EntriesReserveFragment_GeneratedInjector {
  void injectEntriesReserveFragment(EntriesReserveFragment baseFragment2);
}
