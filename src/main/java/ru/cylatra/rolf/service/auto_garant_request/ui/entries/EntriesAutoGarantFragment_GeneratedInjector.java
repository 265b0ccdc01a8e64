/*
 * Lets the Hilt component inject dependencies into an EntriesAutoGarantFragment instance.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries;

public interface EntriesAutoGarantFragment_GeneratedInjector {
  void injectEntriesAutoGarantFragment(EntriesAutoGarantFragment entriesAutoGarantFragment);
}
