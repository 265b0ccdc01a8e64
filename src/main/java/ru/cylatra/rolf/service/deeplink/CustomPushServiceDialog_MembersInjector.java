/*
 * Sets the analytics tracker field of a CustomPushServiceDialog for Dagger. The injector keeps the
 * tracker provider it was built with. On each injectMembers call it takes one tracker from that
 * provider and passes it to the static injectTracker, which does the field write.
 */
package ru.cylatra.rolf.service.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class CustomPushServiceDialog_MembersInjector implements MembersInjector<CustomPushServiceDialog> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public CustomPushServiceDialog_MembersInjector(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CustomPushServiceDialog> create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new CustomPushServiceDialog_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CustomPushServiceDialog instance) {
    // The provider is asked for a tracker on every injection, so an unscoped binding gives each
    // dialog its own instance.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(CustomPushServiceDialog instance, AnalyticsTracker tracker) {
    // Static, so a caller that already holds a tracker can set it without an injector. The value,
    // null included, is stored as passed.
    instance.tracker = tracker;
  }
}
