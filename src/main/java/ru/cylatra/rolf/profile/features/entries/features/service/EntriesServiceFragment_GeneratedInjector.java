/*
 * Declares one method that injects dependencies into a given EntriesServiceFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.service;

public interface EntriesServiceFragment_GeneratedInjector {
  void injectEntriesServiceFragment(EntriesServiceFragment entriesServiceFragment);
}
