/*
 * Fills the injectable field of a RegisterPhoneViewmodel built elsewhere. Its only step sets the
 * tracker inherited from the base view model, pulling a value from the provider on each
 * injectMembers call.
 */
package ru.cylatra.rolf.authorization.ui.register.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RegisterPhoneViewmodel_MembersInjector implements MembersInjector<RegisterPhoneViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RegisterPhoneViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RegisterPhoneViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegisterPhoneViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RegisterPhoneViewmodel instance) {
    // This matches the step the factory performs right after construction, so both routes leave
    // the tracker set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
