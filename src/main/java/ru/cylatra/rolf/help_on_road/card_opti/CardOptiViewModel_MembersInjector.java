/*
 * Sets the only injected member of an existing CardOptiViewModel, its analytics tracker. Each
 * injectMembers call draws a value from the provider and passes it to the base view model's
 * injector.
 */
package ru.cylatra.rolf.help_on_road.card_opti;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CardOptiViewModel_MembersInjector implements MembersInjector<CardOptiViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CardOptiViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CardOptiViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CardOptiViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CardOptiViewModel instance) {
    // Performs the same assignment that the factory's get() makes after construction.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
