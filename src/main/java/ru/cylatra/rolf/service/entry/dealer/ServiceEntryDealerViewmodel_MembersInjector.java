/*
 * Injects the analytics tracker into an existing ServiceEntryDealerViewmodel. injectMembers asks
 * the provider for a tracker on every call and leaves the field write to
 * BaseViewModel_MembersInjector. The tracker is the only member this injector sets.
 */
package ru.cylatra.rolf.service.entry.dealer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceEntryDealerViewmodel_MembersInjector implements MembersInjector<ServiceEntryDealerViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceEntryDealerViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceEntryDealerViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceEntryDealerViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceEntryDealerViewmodel instance) {
    // This matches the post-construction step in the factory's get(). A view model from either
    // path ends with the same tracker field set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
