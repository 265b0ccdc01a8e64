/*
 * Sets the AnalyticsTracker on an EntriesBuyAutoViewmodel that already exists, passing the
 * provider's value to BaseViewModel_MembersInjector. It repeats the field write that
 * EntriesBuyAutoViewmodel_Factory.get() does after construction. It does not touch the repository
 * given to the constructor.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntriesBuyAutoViewmodel_MembersInjector implements MembersInjector<EntriesBuyAutoViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesBuyAutoViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntriesBuyAutoViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesBuyAutoViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntriesBuyAutoViewmodel instance) {
    // Each call asks the provider for a tracker before handing it to the base-class helper.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
