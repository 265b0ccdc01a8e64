/*
 * Declares one method through which a component injects a ServiceInvoiceFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice;

public interface ServiceInvoiceFragment_GeneratedInjector {
  void injectServiceInvoiceFragment(ServiceInvoiceFragment serviceInvoiceFragment);
}
