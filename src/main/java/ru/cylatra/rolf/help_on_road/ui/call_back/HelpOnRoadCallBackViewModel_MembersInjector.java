/*
 * Injects the analytics tracker field into an existing HelpOnRoadCallBackViewModel by delegating
 * to the base view model's injector. This is the field-only counterpart of the factory's second
 * step, and it can be used on an instance that is already built.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class HelpOnRoadCallBackViewModel_MembersInjector implements MembersInjector<HelpOnRoadCallBackViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HelpOnRoadCallBackViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<HelpOnRoadCallBackViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HelpOnRoadCallBackViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(HelpOnRoadCallBackViewModel instance) {
    // The provider is called on every injection, so injecting twice may assign a different
    // tracker, depending on the binding's scope.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
