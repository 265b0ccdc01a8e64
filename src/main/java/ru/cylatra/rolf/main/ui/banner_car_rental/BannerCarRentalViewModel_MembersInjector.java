/*
 * Injects a BannerCarRentalViewModel that already exists. Its single step passes the instance and
 * a tracker from the provider to the base view-model injector's injectAnalyticsTracker.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class BannerCarRentalViewModel_MembersInjector implements
    MembersInjector<BannerCarRentalViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BannerCarRentalViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BannerCarRentalViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BannerCarRentalViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BannerCarRentalViewModel instance) {
    // The provider is asked again on each call, so repeated injection may hand over a different
    // tracker, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
