/*
 * Declares the hook that a component uses to inject dependencies into EntriesLeasingFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing;

public interface EntriesLeasingFragment_GeneratedInjector {
  void injectEntriesLeasingFragment(EntriesLeasingFragment entriesLeasingFragment);
}
