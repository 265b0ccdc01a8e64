/*
 * Sets the analytics tracker on an existing OsagoProlongationViewModel from one Provider that is
 * stored at construction. It delegates the assignment to BaseViewModel_MembersInjector, the same
 * call OsagoProlongationViewModel_Factory makes after it builds a view model.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class OsagoProlongationViewModel_MembersInjector implements MembersInjector<OsagoProlongationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OsagoProlongationViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OsagoProlongationViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OsagoProlongationViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OsagoProlongationViewModel instance) {
    // Each call asks the provider for a value once. Whether that value is new or shared depends on
    // the provider, not on this class.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
