/*
 * Declares the one method through which a NotificationsEnableDialog receives its injected
 * dependencies.
 */
package ru.cylatra.rolf.notification.ui.features.notifications_dialog;

public interface NotificationsEnableDialog_GeneratedInjector {
  void injectNotificationsEnableDialog(NotificationsEnableDialog notificationsEnableDialog);
}
