/*
 * Injects members into a BannerTowTruckViewModel that has already been built, for example one
 * created through newInstance. It uses the analytics tracker provider held at construction and
 * delegates the actual write to BaseViewModel_MembersInjector. This is the same step the factory's
 * get() performs after construction.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerTowTruckViewModel_MembersInjector implements MembersInjector<BannerTowTruckViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BannerTowTruckViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BannerTowTruckViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BannerTowTruckViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BannerTowTruckViewModel instance) {
    // Each call asks the provider again. The tracker is stored by the base view model's injector,
    // not by any field declared here.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
