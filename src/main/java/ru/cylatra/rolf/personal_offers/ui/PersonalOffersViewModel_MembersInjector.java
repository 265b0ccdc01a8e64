/*
 * Fills the analytics tracker on an existing PersonalOffersViewModel built outside the factory's
 * get(). It delegates to the base view model's injector, so only that member is set.
 */
package ru.cylatra.rolf.personal_offers.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PersonalOffersViewModel_MembersInjector implements MembersInjector<PersonalOffersViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PersonalOffersViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PersonalOffersViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PersonalOffersViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PersonalOffersViewModel instance) {
    // The provider is queried on every call, so each injection passes whatever tracker the
    // provider currently returns.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
