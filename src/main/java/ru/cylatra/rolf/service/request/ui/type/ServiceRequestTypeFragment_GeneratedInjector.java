/*
 * Declares the call a component uses to inject the fields of a ServiceRequestTypeFragment.
 */
package ru.cylatra.rolf.service.request.ui.type;

public interface ServiceRequestTypeFragment_GeneratedInjector {
  void injectServiceRequestTypeFragment(ServiceRequestTypeFragment serviceRequestTypeFragment);
}
