/*
 * Applies field injection to an existing LauncherViewModel. injectMembers fetches a tracker from
 * the provider on every call and delegates to the base view model's injector.
 */
package ru.cylatra.rolf.launcher.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LauncherViewModel_MembersInjector implements MembersInjector<LauncherViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LauncherViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LauncherViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LauncherViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LauncherViewModel instance) {
    // This is the same step the factory's get() performs after construction, so both paths leave
    // the tracker set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
