/*
 * Creates MaintenanceBrandsViewModel instances for Dagger. get() passes a CarType and an AllBrands
 * to the constructor, then injects the inherited analytics tracker through
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.service.request.domain.AllBrands;
import ru.cylatra.rolf.service.request.ui.cars.add.CarType;

public final class MaintenanceBrandsViewModel_Factory implements Factory<MaintenanceBrandsViewModel> {
  /**
   * CarType arrives through a Provider here, so this factory works only where the graph can supply
   * a CarType binding.
   */
  private final Provider<CarType> carTypeProvider;

  private final Provider<AllBrands> allBrandsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceBrandsViewModel_Factory(Provider<CarType> carTypeProvider,
      Provider<AllBrands> allBrandsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.carTypeProvider = carTypeProvider;
    this.allBrandsProvider = allBrandsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MaintenanceBrandsViewModel get() {
    MaintenanceBrandsViewModel instance = newInstance(carTypeProvider.get(), allBrandsProvider.get());
    // This runs after construction, so the tracker is unset while the constructor runs. Both
    // providers are queried on every get().
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static MaintenanceBrandsViewModel_Factory create(Provider<CarType> carTypeProvider,
      Provider<AllBrands> allBrandsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceBrandsViewModel_Factory(carTypeProvider, allBrandsProvider, analyticsTrackerProvider);
  }

  /**
   * This builds the ViewModel without the tracker, so code that calls it directly must set the
   * tracker itself.
   */
  public static MaintenanceBrandsViewModel newInstance(CarType carType, AllBrands allBrands) {
    return new MaintenanceBrandsViewModel(carType, allBrands);
  }
}
