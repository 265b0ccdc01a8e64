/*
 * Sets the analytics tracker on a MaintenanceModelsViewModel that already exists, using the shared
 * base view-model injector rather than a setter of its own.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class MaintenanceModelsViewModel_MembersInjector implements MembersInjector<MaintenanceModelsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceModelsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MaintenanceModelsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceModelsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MaintenanceModelsViewModel instance) {
    // Each injection asks the provider again, so injecting the same instance twice sets the
    // tracker again from whatever the provider then returns.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
