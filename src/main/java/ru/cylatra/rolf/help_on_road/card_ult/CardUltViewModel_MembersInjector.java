/*
 * Sets the only injected member of an existing CardUltViewModel, its analytics tracker. Each
 * injectMembers call draws a value from the provider and passes it to the base view model's
 * injector.
 */
package ru.cylatra.rolf.help_on_road.card_ult;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CardUltViewModel_MembersInjector implements MembersInjector<CardUltViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CardUltViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CardUltViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CardUltViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CardUltViewModel instance) {
    // Performs the same assignment that the factory's get() makes after construction.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
