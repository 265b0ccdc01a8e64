/*
 * Injects the analytics tracker into an existing DamageTypesViewModel. Each injectMembers call
 * takes a value from the provider and sets it through the base view model's injector. The
 * interactor and the mediator are not touched here, because they come through the constructor.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamageTypesViewModel_MembersInjector implements MembersInjector<DamageTypesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageTypesViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DamageTypesViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageTypesViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DamageTypesViewModel instance) {
    // The provider is queried on every call, so the provider's binding decides whether instances
    // share a tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
