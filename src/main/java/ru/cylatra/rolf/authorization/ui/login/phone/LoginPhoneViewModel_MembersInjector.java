/*
 * Sets the analytics tracker on an already constructed LoginPhoneViewModel, taking it from the
 * stored provider on each injectMembers call and writing it through BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LoginPhoneViewModel_MembersInjector implements MembersInjector<LoginPhoneViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginPhoneViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoginPhoneViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginPhoneViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LoginPhoneViewModel instance) {
    // Only the tracker is injected here; the two repositories must already have been passed to the
    // constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
