/*
 * Injects the analytics tracker into an InsuranceViewmodel that already exists, covering cases
 * where the instance was not built by InsuranceViewmodel_Factory. It holds only the tracker
 * provider and hands the actual assignment to BaseViewModel_MembersInjector, the same call the
 * factory makes after construction.
 */
package ru.cylatra.rolf.insurance.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class InsuranceViewmodel_MembersInjector implements MembersInjector<InsuranceViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InsuranceViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<InsuranceViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsuranceViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(InsuranceViewmodel instance) {
    // A tracker is fetched from the provider on every call, so injecting the same instance twice
    // may assign a different tracker, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
