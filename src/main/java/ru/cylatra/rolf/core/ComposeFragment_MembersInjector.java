/*
 * Sets the tracker field of a ComposeFragment from a provider, taking one value each time
 * injectMembers runs. The static injectTracker lets callers assign a tracker directly without a
 * provider.
 */
package ru.cylatra.rolf.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeFragment_MembersInjector implements MembersInjector<ComposeFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public ComposeFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ComposeFragment> create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new ComposeFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ComposeFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(ComposeFragment instance, AnalyticsTracker tracker) {
    // Direct assignment; a null tracker is stored as given.
    instance.tracker = tracker;
  }
}
