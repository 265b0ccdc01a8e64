/*
 * Fills the injectable members of an EntryViewModel that has already been built. The only member
 * set here is the analytics tracker, assigned through the base view model's injector. Each
 * injectMembers call takes a new value from the provider.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntryViewModel_MembersInjector implements MembersInjector<EntryViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntryViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntryViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntryViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntryViewModel instance) {
    // Makes the same call the factory makes after construction, so both paths set the tracker the
    // same way.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
