/*
 * Declares the one method through which a NotificationInfoFragment receives its injected
 * dependencies.
 */
package ru.cylatra.rolf.notification.ui.features.notification_info;

public interface NotificationInfoFragment_GeneratedInjector {
  void injectNotificationInfoFragment(NotificationInfoFragment notificationInfoFragment);
}
