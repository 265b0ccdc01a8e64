/*
 * Declares the one method a component implements to inject an AutoGarantRequestFragment.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request;

public interface AutoGarantRequestFragment_GeneratedInjector {
  void injectAutoGarantRequestFragment(AutoGarantRequestFragment autoGarantRequestFragment);
}
