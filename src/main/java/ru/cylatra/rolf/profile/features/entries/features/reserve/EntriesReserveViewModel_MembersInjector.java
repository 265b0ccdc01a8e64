/*
 * Injects fields into an EntriesReserveViewModel that has already been built elsewhere. It keeps
 * one AnalyticsTracker provider. injectMembers fetches a fresh tracker on each call and passes it
 * to BaseViewModel_MembersInjector, which is the same call EntriesReserveViewModel_Factory.get
 * makes right after construction.
 */
package ru.cylatra.rolf.profile.features.entries.features.reserve;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntriesReserveViewModel_MembersInjector implements MembersInjector<EntriesReserveViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesReserveViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntriesReserveViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesReserveViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntriesReserveViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
