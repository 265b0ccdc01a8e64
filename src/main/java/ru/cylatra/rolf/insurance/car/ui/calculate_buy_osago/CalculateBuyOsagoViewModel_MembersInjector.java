/*
 * Sets the AnalyticsTracker on a CalculateBuyOsagoViewModel that already exists. The field write
 * is delegated to BaseViewModel_MembersInjector, and this class only holds the tracker provider.
 */
package ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CalculateBuyOsagoViewModel_MembersInjector implements MembersInjector<CalculateBuyOsagoViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CalculateBuyOsagoViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CalculateBuyOsagoViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CalculateBuyOsagoViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CalculateBuyOsagoViewModel instance) {
    // The provider is queried on each call, so repeated injection may give different trackers
    // unless the provider returns a shared one.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
