/*
 * Injects the analytics tracker into an already constructed NearRegistrationViewModel. It holds
 * one provider and delegates the assignment to BaseViewModel_MembersInjector. This is the same
 * step NearRegistrationViewModel_Factory.get performs after construction, applied to an instance
 * built elsewhere.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class NearRegistrationViewModel_MembersInjector implements MembersInjector<NearRegistrationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NearRegistrationViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NearRegistrationViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NearRegistrationViewModel_MembersInjector(analyticsTrackerProvider);}

  @Override
  public void injectMembers(NearRegistrationViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
