/*
 * Injects the analytics tracker into an already constructed NotificationSettingsViewModel, handing
 * the field write to BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.profile.features.notification_settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class NotificationSettingsViewModel_MembersInjector implements MembersInjector<NotificationSettingsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NotificationSettingsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NotificationSettingsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NotificationSettingsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsViewModel instance) {
    // A tracker is requested from the provider on every call. This is the same step the factory's
    // get() runs after construction, so an instance injected by both would have the tracker set
    // twice.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
