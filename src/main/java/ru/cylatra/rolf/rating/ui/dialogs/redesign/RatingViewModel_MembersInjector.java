/*
 * Sets the analytics tracker on an already built redesign RatingViewModel through the base view
 * model's injector. This matches the step the factory performs after construction.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RatingViewModel_MembersInjector implements MembersInjector<RatingViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatingViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RatingViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RatingViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RatingViewModel instance) {
    // The tracker field lives in the base view model, so this class has no setter of its own and
    // delegates to the base injector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
