/*
 * Sets the analytics tracker on an already built FeedbackViewmodel by delegating to the
 * BaseViewModel injector, so the value lands in the base class field. The repository is not
 * handled here because it only enters through the constructor. The provider is read on every
 * injectMembers call.
 */
package ru.cylatra.rolf.feedback.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class FeedbackViewmodel_MembersInjector implements MembersInjector<FeedbackViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FeedbackViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<FeedbackViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FeedbackViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FeedbackViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
