/*
 * Fills the injected members of an AutoGarantPricesViewModel that already exists. injectMembers
 * fetches an AnalyticsTracker from the provider on each call and hands it to
 * BaseViewModel_MembersInjector, which sets it. The tracker is the only member this injector
 * handles, and it takes the same path as the tracker step in
 * AutoGarantPricesViewModel_Factory.get.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.prices;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class AutoGarantPricesViewModel_MembersInjector implements MembersInjector<AutoGarantPricesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantPricesViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AutoGarantPricesViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutoGarantPricesViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AutoGarantPricesViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
