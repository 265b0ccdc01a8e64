/*
 * Injects the fields of an existing DamageWorksViewModel; the only field handled is the analytics
 * tracker, which injectMembers takes from its provider and hands to the base view model's
 * injector. DamageWorksViewModel_Factory performs the same tracker step itself right after
 * construction.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamageWorksViewModel_MembersInjector implements MembersInjector<DamageWorksViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageWorksViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DamageWorksViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageWorksViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DamageWorksViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
