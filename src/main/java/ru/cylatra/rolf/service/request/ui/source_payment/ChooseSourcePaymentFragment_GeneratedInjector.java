/*
 * Declares the call a component uses to inject the fields of a ChooseSourcePaymentFragment.
 */
package ru.cylatra.rolf.service.request.ui.source_payment;

public interface ChooseSourcePaymentFragment_GeneratedInjector {
  void injectChooseSourcePaymentFragment(ChooseSourcePaymentFragment chooseSourcePaymentFragment);
}
