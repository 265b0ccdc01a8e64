/*
 * Sets the analytics tracker on an already-built AutoGarantViewModel by delegating to
 * BaseViewModel_MembersInjector, with the value taken from the stored provider.
 */
package ru.cylatra.rolf.service.auto_garant.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class AutoGarantViewModel_MembersInjector implements MembersInjector<AutoGarantViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AutoGarantViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutoGarantViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AutoGarantViewModel instance) {
    // Queries the provider anew on every call, so injecting twice can set different trackers if
    // the provider is unscoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
