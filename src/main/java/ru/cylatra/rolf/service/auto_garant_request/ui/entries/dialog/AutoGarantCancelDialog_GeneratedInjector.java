/*
 * Lets the Hilt component inject dependencies into an AutoGarantCancelDialog instance.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.dialog;

public interface AutoGarantCancelDialog_GeneratedInjector {
  void injectAutoGarantCancelDialog(AutoGarantCancelDialog autoGarantCancelDialog);
}
