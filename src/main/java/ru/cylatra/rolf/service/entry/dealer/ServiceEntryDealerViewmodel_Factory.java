/*
 * Builds ServiceEntryDealerViewmodel instances for Dagger. get() requests dealer info and current
 * location from their providers, constructs the view model through newInstance, then sets the
 * analytics tracker through BaseViewModel_MembersInjector. create wraps the three providers
 * without calling them. newInstance builds a view model without setting a tracker.
 */
package ru.cylatra.rolf.service.entry.dealer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;
import ru.cylatra.rolf.service.request.domain.DealerInfo;

public final class ServiceEntryDealerViewmodel_Factory implements Factory<ServiceEntryDealerViewmodel> {
  /**
   * Supplies the DealerInfo passed as the view model's first constructor argument.
   */
  private final Provider<DealerInfo> getDealerInfoProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  /**
   * Used only after construction, because the tracker is set on the finished object, not passed to
   * the constructor.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceEntryDealerViewmodel_Factory(Provider<DealerInfo> getDealerInfoProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getDealerInfoProvider = getDealerInfoProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceEntryDealerViewmodel get() {
    // Arguments follow the constructor order, dealer info then current location. Each provider is
    // asked once per get().
    ServiceEntryDealerViewmodel instance = newInstance(getDealerInfoProvider.get(), currentLocationProvider.get());
    // The tracker must be set after construction, and the instance is returned only once it is
    // set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ServiceEntryDealerViewmodel_Factory create(Provider<DealerInfo> getDealerInfoProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceEntryDealerViewmodel_Factory(getDealerInfoProvider, currentLocationProvider, analyticsTrackerProvider);
  }

  public static ServiceEntryDealerViewmodel newInstance(DealerInfo getDealerInfo,
      CurrentLocation currentLocation) {
    // Passes the two arguments straight through. A view model built only this way has no analytics
    // tracker until one is injected.
    return new ServiceEntryDealerViewmodel(getDealerInfo, currentLocation);
  }
}
