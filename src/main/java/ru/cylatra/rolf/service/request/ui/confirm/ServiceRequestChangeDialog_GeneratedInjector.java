/*
 * Declares one entry point that injects dependencies into a ServiceRequestChangeDialog instance.
 */
package ru.cylatra.rolf.service.request.ui.confirm;

public interface ServiceRequestChangeDialog_GeneratedInjector {
  void injectServiceRequestChangeDialog(ServiceRequestChangeDialog serviceRequestChangeDialog);
}
