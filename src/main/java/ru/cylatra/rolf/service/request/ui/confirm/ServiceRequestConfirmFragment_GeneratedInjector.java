/*
 * Declares one entry point that injects dependencies into a ServiceRequestConfirmFragment
 * instance.
 */
package ru.cylatra.rolf.service.request.ui.confirm;

public interface ServiceRequestConfirmFragment_GeneratedInjector {
  void injectServiceRequestConfirmFragment(
      ServiceRequestConfirmFragment serviceRequestConfirmFragment);
}
