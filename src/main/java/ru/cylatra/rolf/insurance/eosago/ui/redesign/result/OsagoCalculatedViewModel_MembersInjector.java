/*
 * Sets the analytics tracker on an existing OsagoCalculatedViewModel and delegates the field write
 * to the base view model's injector. It holds one provider and asks it for a value on each
 * injectMembers call. The factory in this package performs the same step itself right after
 * construction.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class OsagoCalculatedViewModel_MembersInjector implements MembersInjector<OsagoCalculatedViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OsagoCalculatedViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OsagoCalculatedViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OsagoCalculatedViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OsagoCalculatedViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
