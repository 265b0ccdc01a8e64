/*
 * Declares the injection entry point for an existing TimeToVisitDialog instance.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit;

public interface TimeToVisitDialog_GeneratedInjector {
  void injectTimeToVisitDialog(TimeToVisitDialog timeToVisitDialog);
}
