/*
 * Declares one entry point that injects dependencies into a ServiceRequestDateFragment instance.
 */
package ru.cylatra.rolf.service.request.ui.date;

public interface ServiceRequestDateFragment_GeneratedInjector {
  void injectServiceRequestDateFragment(ServiceRequestDateFragment serviceRequestDateFragment);
}
