/*
 * Sets the tracker field of a BaseFragment2 from a provider, taking one value each time
 * injectMembers runs. The static injectTracker is also called by BaseMapFragment_MembersInjector
 * to set the same field on a BaseMapFragment.
 */
package ru.cylatra.rolf.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment2_MembersInjector implements MembersInjector<BaseFragment2> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public BaseFragment2_MembersInjector(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BaseFragment2> create(Provider<AnalyticsTracker> trackerProvider) {
    return new BaseFragment2_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment2 instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(BaseFragment2 instance, AnalyticsTracker tracker) {
    // Direct assignment; a null tracker is stored as given.
    instance.tracker = tracker;
  }
}
