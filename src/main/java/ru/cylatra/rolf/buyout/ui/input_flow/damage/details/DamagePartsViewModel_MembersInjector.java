/*
 * Injects the analytics tracker into an existing DamagePartsViewModel. On each injectMembers call
 * it pulls a value from the provider and writes it through the base view model's injector. It
 * handles only the tracker, because the interactor and the mediator arrive through the
 * constructor.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamagePartsViewModel_MembersInjector implements MembersInjector<DamagePartsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamagePartsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DamagePartsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamagePartsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DamagePartsViewModel instance) {
    // A new provider value is requested on every injection, so two view models share a tracker
    // only if the provider returns the same one.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
