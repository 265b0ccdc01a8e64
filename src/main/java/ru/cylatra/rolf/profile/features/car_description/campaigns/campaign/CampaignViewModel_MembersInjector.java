/*
 * Sets the analytics tracker on an existing CampaignViewModel. Each injectMembers call takes a
 * fresh value from the provider and passes it to the base view model's injector, because the
 * tracker field is declared in the base class. This injector sets only that one field.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns.campaign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CampaignViewModel_MembersInjector implements MembersInjector<CampaignViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CampaignViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CampaignViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CampaignViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CampaignViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
