/*
 * Declares one method that takes a CallHelpDialog so its dependencies can be injected into it.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

public interface CallHelpDialog_GeneratedInjector {
  void injectCallHelpDialog(CallHelpDialog callHelpDialog);
}
