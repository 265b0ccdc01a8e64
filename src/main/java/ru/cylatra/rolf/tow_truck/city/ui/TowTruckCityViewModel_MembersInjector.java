/*
 * Fills the injected members of an already constructed TowTruckCityViewModel. The only member
 * handled is the AnalyticsTracker, which it sets through BaseViewModel_MembersInjector, as the
 * view model factory does right after construction.
 */
package ru.cylatra.rolf.tow_truck.city.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TowTruckCityViewModel_MembersInjector implements MembersInjector<TowTruckCityViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TowTruckCityViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TowTruckCityViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TowTruckCityViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TowTruckCityViewModel instance) {
    // The tracker is pulled from the provider at each injection, so each instance gets whatever
    // the provider returns at that moment.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
