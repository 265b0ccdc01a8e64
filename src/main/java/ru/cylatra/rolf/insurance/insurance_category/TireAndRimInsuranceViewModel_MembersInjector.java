/*
 * Injects the analytics tracker into an existing TireAndRimInsuranceViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same step TireAndRimInsuranceViewModel_Factory.get()
 * performs right after construction. The provider is stored at creation and read once per
 * injectMembers call.
 */
package ru.cylatra.rolf.insurance.insurance_category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TireAndRimInsuranceViewModel_MembersInjector implements MembersInjector<TireAndRimInsuranceViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TireAndRimInsuranceViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TireAndRimInsuranceViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TireAndRimInsuranceViewModel_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * The tracker is the only member set here; all other dependencies of this view model arrive
   * through its constructor.
   */
  @Override
  public void injectMembers(TireAndRimInsuranceViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
