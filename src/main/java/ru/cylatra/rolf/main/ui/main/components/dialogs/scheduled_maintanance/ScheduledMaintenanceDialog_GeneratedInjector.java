/*
 * Declares the one method through which a ScheduledMaintenanceDialog instance receives its
 * injected members.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.scheduled_maintanance;

public interface ScheduledMaintenanceDialog_GeneratedInjector {
  void injectScheduledMaintenanceDialog(ScheduledMaintenanceDialog scheduledMaintenanceDialog);
}
