/*
 * Injects the analytics tracker into an EntriesLeasingViewModel that is already built, delegating
 * to the base view model's injector. The repository comes through the constructor instead and is
 * not handled here.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntriesLeasingViewModel_MembersInjector implements MembersInjector<EntriesLeasingViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesLeasingViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntriesLeasingViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesLeasingViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntriesLeasingViewModel instance) {
    // Asks the provider for a value on every call rather than caching it in this injector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
