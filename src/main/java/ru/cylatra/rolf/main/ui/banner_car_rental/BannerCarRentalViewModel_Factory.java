/*
 * Builds BannerCarRentalViewModel instances on request. get() takes the prices and phones
 * dependencies from their providers and builds the object through newInstance. It then passes the
 * object and a tracker to the base view-model injector before returning it. create() only wraps
 * the three providers, and nothing is fetched until get() runs.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetCarRentalPhones;
import ru.cylatra.rolf.main.domain.repositories.GetCarRentalPrices;

public final class BannerCarRentalViewModel_Factory implements Factory<BannerCarRentalViewModel> {
  private final Provider<GetCarRentalPrices> getCarRentalPricesProvider;

  private final Provider<GetCarRentalPhones> getCarRentalPhonesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BannerCarRentalViewModel_Factory(
      Provider<GetCarRentalPrices> getCarRentalPricesProvider,
      Provider<GetCarRentalPhones> getCarRentalPhonesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getCarRentalPricesProvider = getCarRentalPricesProvider;
    this.getCarRentalPhonesProvider = getCarRentalPhonesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BannerCarRentalViewModel get() {
    // The constructor arguments come first. The tracker can only be handed over once the object
    // exists, so it follows the construction.
    BannerCarRentalViewModel instance = newInstance(getCarRentalPricesProvider.get(), getCarRentalPhonesProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static BannerCarRentalViewModel_Factory create(
      Provider<GetCarRentalPrices> getCarRentalPricesProvider,
      Provider<GetCarRentalPhones> getCarRentalPhonesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BannerCarRentalViewModel_Factory(getCarRentalPricesProvider, getCarRentalPhonesProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the object without calling injectAnalyticsTracker, so a caller that uses this directly
   * must handle the tracker itself.
   */
  public static BannerCarRentalViewModel newInstance(
      GetCarRentalPrices getCarRentalPrices, GetCarRentalPhones getCarRentalPhones) {
    return new BannerCarRentalViewModel(getCarRentalPrices, getCarRentalPhones);
  }
}
