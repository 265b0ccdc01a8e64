/*
 * Sets the AnalyticsTracker on an existing DocumentsCarsViewmodel. It takes a value from the
 * provider on each injectMembers call and hands the write to BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.profile.features.documents.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DocumentsCarsViewmodel_MembersInjector implements MembersInjector<DocumentsCarsViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentsCarsViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DocumentsCarsViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentsCarsViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DocumentsCarsViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
