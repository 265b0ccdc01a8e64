/*
 * Sets the analytics tracker on a NotificationViewModel that already exists, delegating to the
 * shared base view-model injector; no other field is touched.
 */
package ru.cylatra.rolf.notification.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class NotificationViewModel_MembersInjector implements MembersInjector<NotificationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NotificationViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NotificationViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NotificationViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    // The provider is asked again on every call, so repeated injection sets the tracker again from
    // the provider's current value.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
