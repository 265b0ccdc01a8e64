/*
 * Declares the one callback a Hilt component uses to inject a ResultDialog.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request;

public interface ResultDialog_GeneratedInjector {
  void injectResultDialog(ResultDialog resultDialog);
}
