/*
 * Declares the one callback a Hilt component uses to inject a ValidatorDialog.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request;

public interface ValidatorDialog_GeneratedInjector {
  void injectValidatorDialog(ValidatorDialog validatorDialog);
}
