/*
 * Injects the analytics tracker and an AuthStorage into a MaintenanceCalculationFragment,
 * following Dagger's MembersInjector contract. Unlike the other fragment injectors, it sets no
 * view-model factory field. Each injectMembers call reads both providers once. It sets the base
 * fragment's tracker first, then the fragment's authStorage field.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class MaintenanceCalculationFragment_MembersInjector implements MembersInjector<MaintenanceCalculationFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public MaintenanceCalculationFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<MaintenanceCalculationFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider) {
    return new MaintenanceCalculationFragment_MembersInjector(trackerProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(MaintenanceCalculationFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // authStorage is only set at this point. Fragment code that reads it before injection has run
    // will see it unset.
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * Direct field assignment requires authStorage on the fragment to be non-private and reachable
   * from this package.
   */
  public static void injectAuthStorage(MaintenanceCalculationFragment instance,
      AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
