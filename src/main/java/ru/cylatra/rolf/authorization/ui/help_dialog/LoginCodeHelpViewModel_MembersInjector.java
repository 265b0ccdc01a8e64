/*
 * Sets the analytics tracker on a LoginCodeHelpViewModel whose constructor has already run. It
 * repeats the field step that LoginCodeHelpViewModel_Factory.get performs, for instances created
 * without that factory.
 */
package ru.cylatra.rolf.authorization.ui.help_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LoginCodeHelpViewModel_MembersInjector implements MembersInjector<LoginCodeHelpViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginCodeHelpViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoginCodeHelpViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginCodeHelpViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LoginCodeHelpViewModel instance) {
    // Each call asks the provider for a tracker again, so repeated injection may replace the field
    // with another object when the provider is unscoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
