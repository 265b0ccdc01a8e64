/*
 * Fills the injectable field of a LoginViewmodel that already exists. Its only step sets the
 * AnalyticsTracker inherited from the base view model, taking a value from the provider on each
 * injectMembers call.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LoginViewmodel_MembersInjector implements MembersInjector<LoginViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoginViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LoginViewmodel instance) {
    // This is the same step the factory runs after construction, applied here to instances built
    // by other code.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
