/*
 * Builds MaintenanceCalculatorViewModel instances for Dagger. get() constructs one with a
 * PackagesPriceRepository, then sets the inherited analytics tracker through
 * BaseViewModel_MembersInjector before returning it.
 */
package ru.cylatra.rolf.maintenance_calculator.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.PackagesPriceRepository;

public final class MaintenanceCalculatorViewModel_Factory implements Factory<MaintenanceCalculatorViewModel> {
  private final Provider<PackagesPriceRepository> getPackagesPriceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceCalculatorViewModel_Factory(
      Provider<PackagesPriceRepository> getPackagesPriceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPackagesPriceProvider = getPackagesPriceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MaintenanceCalculatorViewModel get() {
    MaintenanceCalculatorViewModel instance = newInstance(getPackagesPriceProvider.get());
    // The tracker is set after construction, so the ViewModel's constructor cannot use it. Each
    // get() call fetches new values from both providers.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static MaintenanceCalculatorViewModel_Factory create(
      Provider<PackagesPriceRepository> getPackagesPriceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceCalculatorViewModel_Factory(getPackagesPriceProvider, analyticsTrackerProvider);
  }

  /**
   * This is a constructor-only path: a caller of newInstance gets a ViewModel whose analytics
   * tracker is still unset.
   */
  public static MaintenanceCalculatorViewModel newInstance(
      PackagesPriceRepository getPackagesPrice) {
    return new MaintenanceCalculatorViewModel(getPackagesPrice);
  }
}
