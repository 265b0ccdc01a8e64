/*
 * Injects the analytics tracker into an already constructed NearCardsChoiceViewModel. It holds one
 * provider and hands the assignment to BaseViewModel_MembersInjector. This is the same
 * post-construction step that NearCardsChoiceViewModel_Factory.get performs, applied here to an
 * instance built elsewhere.
 */
package ru.cylatra.rolf.main.ui.near_cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class NearCardsChoiceViewModel_MembersInjector implements MembersInjector<NearCardsChoiceViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NearCardsChoiceViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NearCardsChoiceViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NearCardsChoiceViewModel_MembersInjector(analyticsTrackerProvider);}

  @Override
  public void injectMembers(NearCardsChoiceViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
