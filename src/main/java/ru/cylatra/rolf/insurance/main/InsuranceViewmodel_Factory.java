/*
 * Builds InsuranceViewmodel objects for Dagger. get() first constructs the view model from a
 * GetInsuranceChapters taken from its provider. It then sets the analytics tracker through
 * BaseViewModel_MembersInjector, so every instance it returns has both its constructor and member
 * dependencies filled. create() only wraps the two providers, and newInstance() is the bare
 * constructor call that get() reuses.
 */
package ru.cylatra.rolf.insurance.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetInsuranceChapters;

public final class InsuranceViewmodel_Factory implements Factory<InsuranceViewmodel> {
  private final Provider<GetInsuranceChapters> getInsuranceChaptersProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InsuranceViewmodel_Factory(Provider<GetInsuranceChapters> getInsuranceChaptersProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getInsuranceChaptersProvider = getInsuranceChaptersProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InsuranceViewmodel get() {
    // Each get() call asks the provider anew, so whether two view models share one
    // GetInsuranceChapters depends on that provider's scope.
    InsuranceViewmodel instance = newInstance(getInsuranceChaptersProvider.get());
    // The tracker is assigned only after construction, so it is not yet set while the
    // InsuranceViewmodel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static InsuranceViewmodel_Factory create(
      Provider<GetInsuranceChapters> getInsuranceChaptersProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsuranceViewmodel_Factory(getInsuranceChaptersProvider, analyticsTrackerProvider);
  }

  /**
   * No member injection happens here; a caller using this directly must set the analytics tracker
   * itself.
   */
  public static InsuranceViewmodel newInstance(GetInsuranceChapters getInsuranceChapters) {
    return new InsuranceViewmodel(getInsuranceChapters);
  }
}
