/*
 * Injects the inherited analytics tracker into an existing MaintenanceBrandsViewModel by
 * delegating to BaseViewModel_MembersInjector. It sets no field declared in the ViewModel itself.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class MaintenanceBrandsViewModel_MembersInjector implements MembersInjector<MaintenanceBrandsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceBrandsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MaintenanceBrandsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceBrandsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MaintenanceBrandsViewModel instance) {
    // This is the same step that MaintenanceBrandsViewModel_Factory.get() performs after
    // construction. A new provider value is taken on every call.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
