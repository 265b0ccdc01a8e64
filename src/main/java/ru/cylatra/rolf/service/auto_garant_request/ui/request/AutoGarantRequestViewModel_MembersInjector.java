/*
 * Fills the injected members of an AutoGarantRequestViewModel that already exists. injectMembers
 * fetches an AnalyticsTracker from the provider on each call and passes it to
 * BaseViewModel_MembersInjector. This is the same tracker step that
 * AutoGarantRequestViewModel_Factory.get performs after construction.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class AutoGarantRequestViewModel_MembersInjector implements MembersInjector<AutoGarantRequestViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantRequestViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AutoGarantRequestViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutoGarantRequestViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AutoGarantRequestViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
