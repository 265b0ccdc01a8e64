/*
 * Declares one entry point that injects dependencies into a ServiceRequestSuccessDialog instance.
 */
package ru.cylatra.rolf.service.request.ui.confirm;

public interface ServiceRequestSuccessDialog_GeneratedInjector {
  void injectServiceRequestSuccessDialog(
      ServiceRequestSuccessDialog serviceRequestSuccessDialog);
}
