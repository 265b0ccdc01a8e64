/*
 * Declares the Hilt entry point that injects fields into a ServiceCancelSuccess.
 */
package ru.cylatra.rolf.service.request.ui.cancel;

public interface ServiceCancelSuccess_GeneratedInjector {
  void injectServiceCancelSuccess(ServiceCancelSuccess serviceCancelSuccess);
}
