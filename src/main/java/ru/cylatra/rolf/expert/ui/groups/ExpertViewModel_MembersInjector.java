/*
 * Sets the analytics tracker on an already constructed ExpertViewModel by delegating to the base
 * view model injector. It sets only that one field and no constructor arguments.
 */
package ru.cylatra.rolf.expert.ui.groups;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ExpertViewModel_MembersInjector implements MembersInjector<ExpertViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ExpertViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ExpertViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ExpertViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ExpertViewModel instance) {
    // A tracker is fetched from the provider on each call, so repeated injection can assign a
    // different instance unless the binding is scoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
