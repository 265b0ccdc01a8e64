/*
 * Injects the analytics tracker into a DamageViewModel that already exists. Each injectMembers
 * call fetches a tracker from the stored provider and writes it through the base view model's
 * injector. This is the same tracker step that DamageViewModel_Factory.get performs after
 * construction.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamageViewModel_MembersInjector implements MembersInjector<DamageViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DamageViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DamageViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
