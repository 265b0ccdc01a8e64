/*
 * Declares one entry point that injects dependencies into a ServiceErrorDialog instance.
 */
package ru.cylatra.rolf.service.request.ui.confirm;

public interface ServiceErrorDialog_GeneratedInjector {
  void injectServiceErrorDialog(ServiceErrorDialog serviceErrorDialog);
}
