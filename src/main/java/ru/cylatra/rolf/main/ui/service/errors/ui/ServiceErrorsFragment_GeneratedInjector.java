/*
 * Declares the hook through which Hilt injects members into ServiceErrorsFragment.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui;

public interface ServiceErrorsFragment_GeneratedInjector {
  void injectServiceErrorsFragment(ServiceErrorsFragment serviceErrorsFragment);
}
