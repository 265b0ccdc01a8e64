/*
 * Dagger Factory for NotificationBadgeController: get() takes a Callbacks from the provider and
 * builds a new controller on every call, caching nothing. create wraps a provider, and newInstance
 * builds directly from a Callbacks already in hand.
 */
package ru.cylatra.rolf.launcher.badge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBadgeController_Factory implements Factory<NotificationBadgeController> {
  private final Provider<NotificationBadgeController.Callbacks> callbackProvider;

  public NotificationBadgeController_Factory(
      Provider<NotificationBadgeController.Callbacks> callbackProvider) {
    this.callbackProvider = callbackProvider;
  }

  @Override
  public NotificationBadgeController get() {
    return newInstance(callbackProvider.get());
  }

  public static NotificationBadgeController_Factory create(
      Provider<NotificationBadgeController.Callbacks> callbackProvider) {
    return new NotificationBadgeController_Factory(callbackProvider);
  }

  public static NotificationBadgeController newInstance(
      NotificationBadgeController.Callbacks callback) {
    return new NotificationBadgeController(callback);
  }
}
