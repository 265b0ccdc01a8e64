/*
 * Fills the members of a MainViewModel that already exists. Each injectMembers call fetches a
 * value from the stored provider and passes it, with the instance, to the base view-model
 * injector's injectAnalyticsTracker.
 */
package ru.cylatra.rolf.main.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // get() runs on every call, so which tracker arrives depends on the provider's scope.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
