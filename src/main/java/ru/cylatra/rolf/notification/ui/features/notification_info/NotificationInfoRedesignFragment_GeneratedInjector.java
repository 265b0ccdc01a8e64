/*
 * Declares a single injection entry point that lets a component supply a
 * NotificationInfoRedesignFragment's dependencies.
 */
package ru.cylatra.rolf.notification.ui.features.notification_info;

public interface NotificationInfoRedesignFragment_GeneratedInjector {
  void injectNotificationInfoRedesignFragment(
      NotificationInfoRedesignFragment notificationInfoRedesignFragment);
}
