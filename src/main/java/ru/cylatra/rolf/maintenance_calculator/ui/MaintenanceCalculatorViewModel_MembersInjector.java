/*
 * Injects the inherited analytics tracker into an already constructed
 * MaintenanceCalculatorViewModel. It delegates to BaseViewModel_MembersInjector and sets no field
 * of its own.
 */
package ru.cylatra.rolf.maintenance_calculator.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class MaintenanceCalculatorViewModel_MembersInjector implements MembersInjector<MaintenanceCalculatorViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceCalculatorViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MaintenanceCalculatorViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceCalculatorViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MaintenanceCalculatorViewModel instance) {
    // This repeats the tracker step of MaintenanceCalculatorViewModel_Factory.get() for an
    // instance that already exists. Each call takes a new value from the provider.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
