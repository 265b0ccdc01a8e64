/*
 * Injects the analytics tracker into an InsurancePoliciesViewModel that already exists, covering
 * cases where the instance was not built by InsurancePoliciesViewModel_Factory. It holds only the
 * tracker provider and hands the assignment to BaseViewModel_MembersInjector, the same call the
 * factory makes after construction.
 */
package ru.cylatra.rolf.insurance.policies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class InsurancePoliciesViewModel_MembersInjector implements MembersInjector<InsurancePoliciesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InsurancePoliciesViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<InsurancePoliciesViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsurancePoliciesViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(InsurancePoliciesViewModel instance) {
    // A tracker is fetched from the provider on every call, so injecting the same instance twice
    // may assign a different tracker, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
