/*
 * Fills the analytics tracker on an already built PersonalOfferViewModel, for objects constructed
 * outside the factory's get(). It delegates to the base view model's injector, so that one member
 * is the only thing set here.
 */
package ru.cylatra.rolf.personal_offer.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PersonalOfferViewModel_MembersInjector implements MembersInjector<PersonalOfferViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PersonalOfferViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PersonalOfferViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PersonalOfferViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PersonalOfferViewModel instance) {
    // This draws from the provider on each call, so injecting the same instance again passes it a
    // tracker again.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
