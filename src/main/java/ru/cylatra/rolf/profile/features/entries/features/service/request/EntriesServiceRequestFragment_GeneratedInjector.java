/*
 * Declares one method through which a component injects an EntriesServiceRequestFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.request;

public interface EntriesServiceRequestFragment_GeneratedInjector {
  void injectEntriesServiceRequestFragment(
      EntriesServiceRequestFragment entriesServiceRequestFragment);
}
