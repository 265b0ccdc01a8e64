/*
 * Declares the hook through which an EmailDialog receives its injected members.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

public interface EmailDialog_GeneratedInjector {
  void injectEmailDialog(EmailDialog emailDialog);
}
