/*
 * Sets only the analytics tracker on an existing SpecialAnnouncementViewModel by delegating to
 * BaseViewModel_MembersInjector, which writes the field declared on the base class. It repeats the
 * step that the factory's get() performs after construction, applied to an instance that the
 * caller passes in.
 */
package ru.cylatra.rolf.special_announcement.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SpecialAnnouncementViewModel_MembersInjector implements MembersInjector<SpecialAnnouncementViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SpecialAnnouncementViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SpecialAnnouncementViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SpecialAnnouncementViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SpecialAnnouncementViewModel instance) {
    // The provider is read on each call, so the tracker instance passed depends on how its binding
    // is scoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
