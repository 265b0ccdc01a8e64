/*
 * Injects the AnalyticsTracker into an EntriesAutoGarantViewModel that already exists. This covers
 * cases where Dagger fills the members of an object it did not construct.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntriesAutoGarantViewModel_MembersInjector implements MembersInjector<EntriesAutoGarantViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesAutoGarantViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntriesAutoGarantViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesAutoGarantViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntriesAutoGarantViewModel instance) {
    // Each call asks the provider afresh, so whether instances share one tracker depends on the
    // scope of the provider's binding.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
