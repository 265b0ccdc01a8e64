/*
 * Injects the AnalyticsTracker field into an existing EntriesServiceViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same tracker step that
 * EntriesServiceViewModel_Factory.get runs after construction, so both paths set the field the
 * same way.
 */
package ru.cylatra.rolf.profile.features.entries.features.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntriesServiceViewModel_MembersInjector implements MembersInjector<EntriesServiceViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesServiceViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntriesServiceViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesServiceViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntriesServiceViewModel instance) {
    // A fresh tracker is requested from the provider on every injectMembers call.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
