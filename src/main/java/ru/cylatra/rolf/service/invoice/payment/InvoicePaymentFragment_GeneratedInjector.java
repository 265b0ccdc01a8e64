/*
 * Declares the hook through which a component injects the members of an InvoicePaymentFragment.
 */
package ru.cylatra.rolf.service.invoice.payment;

public interface InvoicePaymentFragment_GeneratedInjector {
  void injectInvoicePaymentFragment(InvoicePaymentFragment invoicePaymentFragment);
}
