/*
 * Declares the Hilt entry point that injects fields into a ServiceRequestCancelFragment.
 */
package ru.cylatra.rolf.service.request.ui.cancel;

public interface ServiceRequestCancelFragment_GeneratedInjector {
  void injectServiceRequestCancelFragment(ServiceRequestCancelFragment serviceRequestCancelFragment);
}
