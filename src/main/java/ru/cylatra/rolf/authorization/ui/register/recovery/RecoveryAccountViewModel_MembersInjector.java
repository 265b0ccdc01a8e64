/*
 * Sets the analytics tracker on a RecoveryAccountViewModel that already exists. It hands the work
 * to BaseViewModel_MembersInjector, the same helper the factory calls after it runs the
 * constructor.
 */
package ru.cylatra.rolf.authorization.ui.register.recovery;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RecoveryAccountViewModel_MembersInjector implements MembersInjector<RecoveryAccountViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RecoveryAccountViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RecoveryAccountViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RecoveryAccountViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RecoveryAccountViewModel instance) {
    // Only the tracker is filled here; the repository and the saved state handle are constructor
    // arguments, so they are not injected as members.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
