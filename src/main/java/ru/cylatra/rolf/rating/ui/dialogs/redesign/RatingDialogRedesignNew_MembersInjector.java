/*
 * Sets the analytics tracker on a RatingDialogRedesignNew from a provider kept since construction.
 * Unlike in the view model injectors, the field belongs to the dialog itself, so the static setter
 * here writes it.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class RatingDialogRedesignNew_MembersInjector implements MembersInjector<RatingDialogRedesignNew> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatingDialogRedesignNew_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RatingDialogRedesignNew> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RatingDialogRedesignNew_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RatingDialogRedesignNew instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Static, so a caller that already holds a tracker can set the field without an injector
   * instance; a null argument is stored unchanged.
   */
  public static void injectAnalyticsTracker(RatingDialogRedesignNew instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
