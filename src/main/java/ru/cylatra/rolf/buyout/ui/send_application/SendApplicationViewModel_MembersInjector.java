/*
 * Sets the analytics tracker on a SendApplicationViewModel that already exists. The field write
 * itself is done by BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.buyout.ui.send_application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SendApplicationViewModel_MembersInjector implements MembersInjector<SendApplicationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SendApplicationViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SendApplicationViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SendApplicationViewModel_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * This performs the same step that SendApplicationViewModel_Factory.get performs after
   * construction. Each call asks the provider for a value again.
   */
  @Override
  public void injectMembers(SendApplicationViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
