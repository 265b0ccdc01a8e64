/*
 * Injects the analytics tracker into an EsopdUpdateViewModel that has already been constructed. It
 * performs the same field step as EsopdUpdateViewModel_Factory.get, but for instances built some
 * other way.
 */
package ru.cylatra.rolf.authorization.ui.esopd.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EsopdUpdateViewModel_MembersInjector implements MembersInjector<EsopdUpdateViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EsopdUpdateViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EsopdUpdateViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EsopdUpdateViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EsopdUpdateViewModel instance) {
    // The tracker is fetched from the provider on every call, so injecting the same instance twice
    // may assign a different tracker unless the provider is scoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
