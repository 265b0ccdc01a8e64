/*
 * Declares the one method through which an implementing component injects the members of an
 * AutoGarantEntriesRequestFragment.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.request;

public interface AutoGarantEntriesRequestFragment_GeneratedInjector {
  void injectAutoGarantEntriesRequestFragment(
      AutoGarantEntriesRequestFragment autoGarantEntriesRequestFragment);
}
