/*
 * Sets the tracker field of a RateEntries that already exists. The value comes from the
 * AnalyticsTracker provider given at construction and is read once on each injectMembers call.
 */
package ru.cylatra.rolf.main.ui.components.rate_entries;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateEntries_MembersInjector implements MembersInjector<RateEntries> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public RateEntries_MembersInjector(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<RateEntries> create(Provider<AnalyticsTracker> trackerProvider) {
    return new RateEntries_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(RateEntries instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(RateEntries instance, AnalyticsTracker tracker) {
    // Direct field assignment, so tracker must be visible from this package.
    instance.tracker = tracker;
  }
}
