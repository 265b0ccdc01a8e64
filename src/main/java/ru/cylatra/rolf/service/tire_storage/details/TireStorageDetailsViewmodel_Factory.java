/*
 * Builds TireStorageDetailsViewmodel instances for Dagger in two steps: get() takes a
 * GetServiceHistoryByHid from its provider and passes it to the constructor through newInstance.
 * It then writes the analytics tracker declared on BaseViewModel through
 * BaseViewModel_MembersInjector. Every get() asks both providers again.
 */
package ru.cylatra.rolf.service.tire_storage.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetServiceHistoryByHid;

public final class TireStorageDetailsViewmodel_Factory implements Factory<TireStorageDetailsViewmodel> {
  private final Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TireStorageDetailsViewmodel_Factory(
      Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getServiceHistoryByHidProvider = getServiceHistoryByHidProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TireStorageDetailsViewmodel get() {
    // The constructor runs before the tracker is injected on the next line, so the tracker field
    // is still unset while the view model's constructor executes.
    TireStorageDetailsViewmodel instance = newInstance(getServiceHistoryByHidProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static TireStorageDetailsViewmodel_Factory create(
      Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TireStorageDetailsViewmodel_Factory(getServiceHistoryByHidProvider, analyticsTrackerProvider);
  }

  /**
   * Only constructs the object and leaves the analytics tracker unset, so a caller using it
   * directly has to inject the tracker itself.
   */
  public static TireStorageDetailsViewmodel newInstance(
      GetServiceHistoryByHid getServiceHistoryByHid) {
    return new TireStorageDetailsViewmodel(getServiceHistoryByHid);
  }
}
