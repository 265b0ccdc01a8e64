/*
 * Declares one hook, injectRegistrationDialog, that fills a RegistrationDialog's injected members.
 */
package ru.cylatra.rolf.edm.ui.dialog;

public interface RegistrationDialog_GeneratedInjector {
  void injectRegistrationDialog(RegistrationDialog registrationDialog);
}
