/*
 * Builds SaleOfferViewModel objects for dependency injection. The factory keeps six providers, and
 * each get() call takes a value from five of them to run the view model's constructor. It then
 * takes the analytics tracker from the sixth and sets it on the finished instance. The tracker is
 * therefore set only after the constructor has returned. The static create and newInstance methods
 * let callers build the factory, or the view model itself, without going through get().
 */
package ru.cylatra.rolf.sale_offer.ui.sale_offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.domain.repositories.SaleCarDealers;
import ru.cylatra.rolf.main.domain.repositories.SaleOfferRepository;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class SaleOfferViewModel_Factory implements Factory<SaleOfferViewModel> {
  private final Provider<GetMyCars> myCarsProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<SaleCarDealers> getSaleCarDealersProvider;

  private final Provider<SaleOfferRepository> saleOfferRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public SaleOfferViewModel_Factory(Provider<GetMyCars> myCarsProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<SaleCarDealers> getSaleCarDealersProvider,
      Provider<SaleOfferRepository> saleOfferRepositoryProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.myCarsProvider = myCarsProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.getSaleCarDealersProvider = getSaleCarDealersProvider;
    this.saleOfferRepositoryProvider = saleOfferRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SaleOfferViewModel get() {
    // Providers are queried in constructor-argument order on every call; whether each returns a
    // new or a shared object depends on how it is bound, not on this factory.
    SaleOfferViewModel instance = newInstance(myCarsProvider.get(), currentLocationProvider.get(), getSaleCarDealersProvider.get(), saleOfferRepositoryProvider.get(), userStorageProvider.get());
    // Runs after construction, so code inside the SaleOfferViewModel constructor cannot see the
    // tracker set through BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static SaleOfferViewModel_Factory create(Provider<GetMyCars> myCarsProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<SaleCarDealers> getSaleCarDealersProvider,
      Provider<SaleOfferRepository> saleOfferRepositoryProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SaleOfferViewModel_Factory(myCarsProvider, currentLocationProvider, getSaleCarDealersProvider, saleOfferRepositoryProvider, userStorageProvider, analyticsTrackerProvider);
  }

  /**
   * Takes resolved values rather than providers and leaves the analytics tracker unset, because
   * only get() performs that second step.
   */
  public static SaleOfferViewModel newInstance(GetMyCars myCars, CurrentLocation currentLocation,
      SaleCarDealers getSaleCarDealers, SaleOfferRepository saleOfferRepository,
      UserStorage userStorage) {
    return new SaleOfferViewModel(myCars, currentLocation, getSaleCarDealers, saleOfferRepository, userStorage);
  }
}
