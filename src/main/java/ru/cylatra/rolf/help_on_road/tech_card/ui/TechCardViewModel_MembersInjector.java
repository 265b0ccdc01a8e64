/*
 * Sets the analytics tracker on an already constructed TechCardViewModel. The stored Provider is
 * read on each injectMembers call, and the instance and tracker are handed to
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.help_on_road.tech_card.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TechCardViewModel_MembersInjector implements MembersInjector<TechCardViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TechCardViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TechCardViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TechCardViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TechCardViewModel instance) {
    // Only the tracker is injected here; the two repositories arrive through the constructor
    // instead.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
