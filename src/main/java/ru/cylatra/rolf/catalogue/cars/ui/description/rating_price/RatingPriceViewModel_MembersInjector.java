/*
 * Injects members into an already constructed RatingPriceViewModel. Its only member dependency is
 * the analytics tracker declared on the base view model, which it sets through
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description.rating_price;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RatingPriceViewModel_MembersInjector implements MembersInjector<RatingPriceViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatingPriceViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RatingPriceViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RatingPriceViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RatingPriceViewModel instance) {
    // The provider is read on every call, so each injection receives whatever the provider returns
    // at that moment.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
