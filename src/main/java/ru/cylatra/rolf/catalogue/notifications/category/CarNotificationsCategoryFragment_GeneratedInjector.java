/*
 * Declares the one method through which a component fills dependencies into an existing
 * CarNotificationsCategoryFragment.
 */
package ru.cylatra.rolf.catalogue.notifications.category;

public interface CarNotificationsCategoryFragment_GeneratedInjector {
  void injectCarNotificationsCategoryFragment(
      CarNotificationsCategoryFragment carNotificationsCategoryFragment);
}
