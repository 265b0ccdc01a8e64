/*
 * Injects only the analytics tracker into an existing EsopdCodeViewModel. It delegates to
 * BaseViewModel_MembersInjector, which sets the tracker. Each injectMembers call asks the provider
 * again. create() returns a new injector around the given provider.
 */
package ru.cylatra.rolf.authorization.ui.esopd.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EsopdCodeViewModel_MembersInjector implements MembersInjector<EsopdCodeViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EsopdCodeViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EsopdCodeViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EsopdCodeViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EsopdCodeViewModel instance) {
    // The tracker is a base-class member, so its setting is left to the base view model's
    // injector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
