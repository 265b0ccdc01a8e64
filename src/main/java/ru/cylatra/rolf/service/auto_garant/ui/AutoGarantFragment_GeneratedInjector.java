/*
 * Declares the entry point through which an AutoGarantFragment receives its dependencies.
 */
package ru.cylatra.rolf.service.auto_garant.ui;

public interface AutoGarantFragment_GeneratedInjector {
  void injectAutoGarantFragment(AutoGarantFragment autoGarantFragment);
}
