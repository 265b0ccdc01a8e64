/*
 * Injects the analytics tracker into a DealerViewmodel that is already constructed, delegating to
 * the base view model's injector. DealerViewmodel_Factory.get performs the same step itself
 * instead of using this class.
 */
package ru.cylatra.rolf.dealer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DealerViewmodel_MembersInjector implements MembersInjector<DealerViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DealerViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DealerViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DealerViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DealerViewmodel instance) {
    // The provider is queried on every call, once per instance injected.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
