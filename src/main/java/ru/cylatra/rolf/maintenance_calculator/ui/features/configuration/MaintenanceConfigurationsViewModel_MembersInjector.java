/*
 * Injects the base view-model fields into an existing MaintenanceConfigurationsViewModel. In
 * practice that means the analytics tracker alone, delegated to the base view model's injector. It
 * lets a view model built outside the graph receive the same tracker the graph would set after
 * construction.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class MaintenanceConfigurationsViewModel_MembersInjector implements MembersInjector<MaintenanceConfigurationsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceConfigurationsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MaintenanceConfigurationsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceConfigurationsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MaintenanceConfigurationsViewModel instance) {
    // Only the tracker is set here. The generation and configurations values must already have
    // come in through the constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
