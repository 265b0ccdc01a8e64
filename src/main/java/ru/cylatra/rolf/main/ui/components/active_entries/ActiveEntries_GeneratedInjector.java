/*
 * Declares the hook through which an ActiveEntries receives its members.
 */
package ru.cylatra.rolf.main.ui.components.active_entries;

public interface ActiveEntries_GeneratedInjector {
  void injectActiveEntries(ActiveEntries activeEntries);
}
