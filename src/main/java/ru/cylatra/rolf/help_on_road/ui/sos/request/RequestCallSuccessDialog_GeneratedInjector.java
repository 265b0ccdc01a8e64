/*
 * Declares the single method through which a Hilt component injects a RequestCallSuccessDialog.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.request;

public interface RequestCallSuccessDialog_GeneratedInjector {
  void injectRequestCallSuccessDialog(RequestCallSuccessDialog requestCallSuccessDialog);
}
