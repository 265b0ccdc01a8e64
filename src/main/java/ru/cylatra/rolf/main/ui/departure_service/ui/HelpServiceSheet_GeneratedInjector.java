/*
 * Declares one method that takes a HelpServiceSheet so its dependencies can be injected into it.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

public interface HelpServiceSheet_GeneratedInjector {
  void injectHelpServiceSheet(HelpServiceSheet helpServiceSheet);
}
