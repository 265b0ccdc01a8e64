/*
 * Declares the one call a Hilt component uses to fill a PaymentMethodsFragment's injected fields.
 */
package ru.cylatra.rolf.payment_methods.ui;

public interface PaymentMethodsFragment_GeneratedInjector {
  void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment);
}
