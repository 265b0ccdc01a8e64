/*
 * Sets the analytics tracker on a RegisterViewModel that already exists. It hands the work to
 * BaseViewModel_MembersInjector, which fills the tracker the same way the factory does after
 * construction.
 */
package ru.cylatra.rolf.authorization.ui.register.name;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RegisterViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RegisterViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegisterViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    // The tracker is fetched from the provider on every call, so whether instances share one
    // tracker depends on how the provider is bound.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
