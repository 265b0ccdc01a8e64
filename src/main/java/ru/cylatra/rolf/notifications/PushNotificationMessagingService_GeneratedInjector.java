/*
 * Declares one injection entry point that lets a component supply a
 * PushNotificationMessagingService's dependencies.
 */
package ru.cylatra.rolf.notifications;

public interface PushNotificationMessagingService_GeneratedInjector {
  void injectPushNotificationMessagingService(
      PushNotificationMessagingService pushNotificationMessagingService);
}
