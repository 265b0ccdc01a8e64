/*
 * Declares the one method through which a component fills dependencies into an existing
 * CarNotificationsFragment.
 */
package ru.cylatra.rolf.catalogue.notifications;

public interface CarNotificationsFragment_GeneratedInjector {
  void injectCarNotificationsFragment(CarNotificationsFragment carNotificationsFragment);
}
