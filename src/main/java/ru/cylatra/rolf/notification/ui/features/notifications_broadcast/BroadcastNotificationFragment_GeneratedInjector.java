/*
 * Declares a single injection entry point that lets a component supply a
 * BroadcastNotificationFragment's dependencies.
 */
package ru.cylatra.rolf.notification.ui.features.notifications_broadcast;

public interface BroadcastNotificationFragment_GeneratedInjector {
  void injectBroadcastNotificationFragment(
      BroadcastNotificationFragment broadcastNotificationFragment);
}
