/*
 * Declares the hook through which an AutoGarantChooseFragment receives its injected fields.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.choose;

public interface AutoGarantChooseFragment_GeneratedInjector {
  void injectAutoGarantChooseFragment(AutoGarantChooseFragment autoGarantChooseFragment);
}
