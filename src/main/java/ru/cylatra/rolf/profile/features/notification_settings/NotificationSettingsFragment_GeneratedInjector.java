/*
 * Declares the method through which Hilt injects dependencies into a NotificationSettingsFragment.
 */
package ru.cylatra.rolf.profile.features.notification_settings;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
