/*
 * Sets the analytics tracker on an existing FinesViewModel. It repeats only the field step that
 * FinesViewModel_Factory.get performs after construction; the GetFines and GetFinePaymentLink
 * constructor dependencies are not touched here. Each call asks the provider for a tracker again.
 */
package ru.cylatra.rolf.profile.features.fines.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class FinesViewModel_MembersInjector implements MembersInjector<FinesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FinesViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<FinesViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FinesViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FinesViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
