/*
 * Declares the one call a Hilt component uses to fill a PaymentManagementFragment's injected
 * fields.
 */
package ru.cylatra.rolf.payment_management.ui;

public interface PaymentManagementFragment_GeneratedInjector {
  void injectPaymentManagementFragment(PaymentManagementFragment paymentManagementFragment);
}
