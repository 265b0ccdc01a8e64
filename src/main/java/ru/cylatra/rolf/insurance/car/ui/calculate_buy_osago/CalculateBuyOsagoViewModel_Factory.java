/*
 * Builds CalculateBuyOsagoViewModel objects, which take no constructor arguments. newInstance
 * calls the no-argument constructor, and get then sets the AnalyticsTracker through
 * BaseViewModel_MembersInjector before returning. A new view model is made on every get.
 */
package ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CalculateBuyOsagoViewModel_Factory implements Factory<CalculateBuyOsagoViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CalculateBuyOsagoViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CalculateBuyOsagoViewModel get() {
    CalculateBuyOsagoViewModel instance = newInstance();
    // The tracker is the only dependency and is set after construction, so it is not yet available
    // while the constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CalculateBuyOsagoViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CalculateBuyOsagoViewModel_Factory(analyticsTrackerProvider);
  }

  /**
   * An object built here alone has no tracker until it is injected separately.
   */
  public static CalculateBuyOsagoViewModel newInstance() {
    return new CalculateBuyOsagoViewModel();
  }
}
