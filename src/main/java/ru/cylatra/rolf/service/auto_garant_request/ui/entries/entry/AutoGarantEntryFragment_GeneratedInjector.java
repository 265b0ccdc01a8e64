/*
 * Lets the Hilt component inject dependencies into an AutoGarantEntryFragment instance.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry;

public interface AutoGarantEntryFragment_GeneratedInjector {
  void injectAutoGarantEntryFragment(AutoGarantEntryFragment autoGarantEntryFragment);
}
