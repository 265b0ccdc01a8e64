/*
 * Sets the analytics tracker field of an already created CallHelpDialog. injectMembers gets one
 * tracker from the provider per call and passes it to the static injectTracker.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class CallHelpDialog_MembersInjector implements MembersInjector<CallHelpDialog> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public CallHelpDialog_MembersInjector(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CallHelpDialog> create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new CallHelpDialog_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CallHelpDialog instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(CallHelpDialog instance, AnalyticsTracker tracker) {
    // The field is written in place with no null check; calling again replaces the previous
    // tracker.
    instance.tracker = tracker;
  }
}
