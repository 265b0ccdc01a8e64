/*
 * Sets injected members on a RecallCampaignViewModel that already exists. Its only member is the
 * analytics tracker declared on the base view model, which is handed to
 * BaseViewModel_MembersInjector. The factory's get() applies the same step right after
 * construction.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RecallCampaignViewModel_MembersInjector implements MembersInjector<RecallCampaignViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RecallCampaignViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RecallCampaignViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RecallCampaignViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RecallCampaignViewModel instance) {
    // Calls the provider each time instead of keeping a tracker, so which tracker arrives depends
    // on how the provider is scoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
