/*
 * Builds DealerInfoViewModel instances. The dealer details repository and the current location go
 * into the constructor through newInstance, and the analytics tracker is then set on the base view
 * model through BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.dealer.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetDealerDetailsRepository;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;

public final class DealerInfoViewModel_Factory implements Factory<DealerInfoViewModel> {
  private final Provider<GetDealerDetailsRepository> dealerDetailsRepositoryProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DealerInfoViewModel_Factory(
      Provider<GetDealerDetailsRepository> dealerDetailsRepositoryProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.dealerDetailsRepositoryProvider = dealerDetailsRepositoryProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DealerInfoViewModel get() {
    // Only two of the three providers feed the constructor; analyticsTrackerProvider is kept for
    // the field step below.
    DealerInfoViewModel instance = newInstance(dealerDetailsRepositoryProvider.get(), currentLocationProvider.get());
    // Runs after the constructor returns, so the tracker set here is not yet available while
    // DealerInfoViewModel is being constructed.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them.
   */
  public static DealerInfoViewModel_Factory create(
      Provider<GetDealerDetailsRepository> dealerDetailsRepositoryProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DealerInfoViewModel_Factory(dealerDetailsRepositoryProvider, currentLocationProvider, analyticsTrackerProvider);
  }

  /**
   * Skips field injection, so callers using this directly must set the analytics tracker
   * themselves.
   */
  public static DealerInfoViewModel newInstance(
      GetDealerDetailsRepository dealerDetailsRepository, CurrentLocation currentLocation) {
    return new DealerInfoViewModel(dealerDetailsRepository, currentLocation);
  }
}
