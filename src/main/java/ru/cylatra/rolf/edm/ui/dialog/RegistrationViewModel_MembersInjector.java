/*
 * Sets the AnalyticsTracker on an already constructed RegistrationViewModel by delegating to
 * BaseViewModel_MembersInjector. That tracker is the only member it injects; constructor
 * dependencies are handled by the factory.
 */
package ru.cylatra.rolf.edm.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RegistrationViewModel_MembersInjector implements MembersInjector<RegistrationViewModel> {
  /**
   * Read anew on every injectMembers call, so each target receives whatever the provider currently
   * supplies.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RegistrationViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RegistrationViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegistrationViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RegistrationViewModel instance) {
    // Same call as the factory's second step, for instances built outside that factory.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
