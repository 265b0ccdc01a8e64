/*
 * Builds DealerViewmodel instances for the injector by combining constructor injection with a
 * later field injection. Eight providers are held, one per dependency. Seven feed the constructor
 * through newInstance, and the last supplies the AnalyticsTracker that is set afterwards through
 * BaseViewModel_MembersInjector. Each call to get pulls once from every provider, so whether two
 * calls share dependencies depends on how those providers are bound.
 */
package ru.cylatra.rolf.dealer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.charging_point.interactor.ChargingPointsInteractor;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetDealerServiceBrands;
import ru.cylatra.rolf.main.domain.repositories.GetDealershipSellingBrands;
import ru.cylatra.rolf.main.domain.repositories.GetDealerships;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;
import ru.cylatra.rolf.service.request.domain.DealersNewService;

public final class DealerViewmodel_Factory implements Factory<DealerViewmodel> {
  /**
   * Supplies the tracker passed as the first constructor argument. It is kept apart from
   * analyticsTrackerProvider, even though both yield AnalyticsTracker, because the two are
   * separate injection sites.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<GetDealerships> getDealershipsProvider;

  private final Provider<DealersNewService> dealersNewServiceProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<ChargingPointsInteractor> chargingPointsInteractorProvider;

  private final Provider<GetDealerServiceBrands> getDealerServiceBrandsProvider;

  private final Provider<GetDealershipSellingBrands> getDealerSellingBrandsProvider;

  /**
   * Supplies the tracker for the base class field and is read only in get, after construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DealerViewmodel_Factory(Provider<AnalyticsTracker> trackerProvider,
      Provider<GetDealerships> getDealershipsProvider,
      Provider<DealersNewService> dealersNewServiceProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<ChargingPointsInteractor> chargingPointsInteractorProvider,
      Provider<GetDealerServiceBrands> getDealerServiceBrandsProvider,
      Provider<GetDealershipSellingBrands> getDealerSellingBrandsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.trackerProvider = trackerProvider;
    this.getDealershipsProvider = getDealershipsProvider;
    this.dealersNewServiceProvider = dealersNewServiceProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.chargingPointsInteractorProvider = chargingPointsInteractorProvider;
    this.getDealerServiceBrandsProvider = getDealerServiceBrandsProvider;
    this.getDealerSellingBrandsProvider = getDealerSellingBrandsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DealerViewmodel get() {
    // Arguments are fetched left to right and must match the parameter order of the
    // DealerViewmodel constructor. The analytics tracker provider is not used here.
    DealerViewmodel instance = newInstance(trackerProvider.get(), getDealershipsProvider.get(), dealersNewServiceProvider.get(), currentLocationProvider.get(), chargingPointsInteractorProvider.get(), getDealerServiceBrandsProvider.get(), getDealerSellingBrandsProvider.get());
    // Field injection runs only after the constructor returns, so whatever this sets is not yet
    // available to code inside the DealerViewmodel constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without calling any of them, so dependencies are resolved only when
   * get is invoked.
   */
  public static DealerViewmodel_Factory create(Provider<AnalyticsTracker> trackerProvider,
      Provider<GetDealerships> getDealershipsProvider,
      Provider<DealersNewService> dealersNewServiceProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<ChargingPointsInteractor> chargingPointsInteractorProvider,
      Provider<GetDealerServiceBrands> getDealerServiceBrandsProvider,
      Provider<GetDealershipSellingBrands> getDealerSellingBrandsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DealerViewmodel_Factory(trackerProvider, getDealershipsProvider, dealersNewServiceProvider, currentLocationProvider, chargingPointsInteractorProvider, getDealerServiceBrandsProvider, getDealerSellingBrandsProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs plainly from dependencies that are already resolved and does no field injection, so
   * a caller using this directly must inject the analytics tracker itself.
   */
  public static DealerViewmodel newInstance(AnalyticsTracker tracker,
      GetDealerships getDealerships, DealersNewService dealersNewService,
      CurrentLocation currentLocation, ChargingPointsInteractor chargingPointsInteractor,
      GetDealerServiceBrands getDealerServiceBrands,
      GetDealershipSellingBrands getDealerSellingBrands) {
    return new DealerViewmodel(tracker, getDealerships, dealersNewService, currentLocation, chargingPointsInteractor, getDealerServiceBrands, getDealerSellingBrands);
  }
}
