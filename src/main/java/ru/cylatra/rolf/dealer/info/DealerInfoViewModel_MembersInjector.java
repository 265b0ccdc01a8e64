/*
 * Injects the analytics tracker into a DealerInfoViewModel that is already constructed, by
 * delegating to BaseViewModel_MembersInjector. DealerInfoViewModel_Factory performs the same step
 * inline rather than calling this class.
 */
package ru.cylatra.rolf.dealer.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DealerInfoViewModel_MembersInjector implements MembersInjector<DealerInfoViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DealerInfoViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DealerInfoViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DealerInfoViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DealerInfoViewModel instance) {
    // Pulls a tracker from the provider on every call, one per injected instance, and sets nothing
    // else.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
