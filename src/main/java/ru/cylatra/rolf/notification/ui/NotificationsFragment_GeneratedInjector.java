/*
 * Declares the one method through which a component injects fields into a NotificationsFragment.
 */
package ru.cylatra.rolf.notification.ui;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
