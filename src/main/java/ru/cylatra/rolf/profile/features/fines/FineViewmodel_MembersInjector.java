/*
 * Sets the analytics tracker on an existing FineViewmodel. It repeats only the field step that
 * FineViewmodel_Factory.get performs after construction and leaves the constructor dependency
 * alone. Each injectMembers call asks the provider for a tracker again and hands it to
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.profile.features.fines;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class FineViewmodel_MembersInjector implements MembersInjector<FineViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FineViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<FineViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FineViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FineViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
