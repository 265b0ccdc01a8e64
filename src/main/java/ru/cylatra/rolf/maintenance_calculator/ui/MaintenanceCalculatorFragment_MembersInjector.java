/*
 * Fills the injectable fields of a MaintenanceCalculatorFragment from three providers when
 * injectMembers runs. The base-class tracker is set first through BaseFragment2_MembersInjector.
 * Then the fragment's own authStorage and analyticsTracker fields are assigned directly, so those
 * fields must stay visible within this package for the static setters to compile.
 */
package ru.cylatra.rolf.maintenance_calculator.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class MaintenanceCalculatorFragment_MembersInjector implements MembersInjector<MaintenanceCalculatorFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  /**
   * This is kept separate from trackerProvider even though both yield an AnalyticsTracker: one
   * fills the base-class field and the other fills the fragment's own field. Whether the two get()
   * calls return the same object depends on how the binding is scoped.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceCalculatorFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MaintenanceCalculatorFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceCalculatorFragment_MembersInjector(trackerProvider, authStorageProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MaintenanceCalculatorFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAuthStorage(MaintenanceCalculatorFragment instance,
      AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  public static void injectAnalyticsTracker(MaintenanceCalculatorFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
