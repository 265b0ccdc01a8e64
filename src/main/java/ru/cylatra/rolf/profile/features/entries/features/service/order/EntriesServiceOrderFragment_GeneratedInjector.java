/*
 * Declares one method through which a component injects an EntriesServiceOrderFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.order;

public interface EntriesServiceOrderFragment_GeneratedInjector {
  void injectEntriesServiceOrderFragment(EntriesServiceOrderFragment entriesServiceOrderFragment);
}
