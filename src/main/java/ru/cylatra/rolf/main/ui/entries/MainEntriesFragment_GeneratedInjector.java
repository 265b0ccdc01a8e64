/*
 * Lets a Hilt component inject dependencies into an existing MainEntriesFragment instance.
 */
package ru.cylatra.rolf.main.ui.entries;

public interface MainEntriesFragment_GeneratedInjector {
  void injectMainEntriesFragment(MainEntriesFragment mainEntriesFragment);
}
