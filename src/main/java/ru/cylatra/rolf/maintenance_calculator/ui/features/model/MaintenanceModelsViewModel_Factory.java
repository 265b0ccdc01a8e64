/*
 * Builds MaintenanceModelsViewModel instances for the dependency graph. get() first constructs the
 * view model from a BrandData and an AllModels through newInstance. It then sets the analytics
 * tracker through the base view-model injector. The tracker therefore arrives only after
 * construction, and it is present once get() returns.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.model.BrandData;
import ru.cylatra.rolf.service.request.domain.AllModels;

public final class MaintenanceModelsViewModel_Factory implements Factory<MaintenanceModelsViewModel> {
  private final Provider<BrandData> brandProvider;

  private final Provider<AllModels> getAllModelsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceModelsViewModel_Factory(Provider<BrandData> brandProvider,
      Provider<AllModels> getAllModelsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.brandProvider = brandProvider;
    this.getAllModelsProvider = getAllModelsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MaintenanceModelsViewModel get() {
    // Each call asks both constructor providers for a value, in the order that newInstance
    // declares its parameters.
    MaintenanceModelsViewModel instance = newInstance(brandProvider.get(), getAllModelsProvider.get());
    // This runs after the constructor has finished, so this factory has not yet set the tracker
    // while the constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static MaintenanceModelsViewModel_Factory create(Provider<BrandData> brandProvider,
      Provider<AllModels> getAllModelsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceModelsViewModel_Factory(brandProvider, getAllModelsProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from values that are already at hand. Unlike get(), it does not set the
   * analytics tracker.
   */
  public static MaintenanceModelsViewModel newInstance(BrandData brand, AllModels getAllModels) {
    return new MaintenanceModelsViewModel(brand, getAllModels);
  }
}
