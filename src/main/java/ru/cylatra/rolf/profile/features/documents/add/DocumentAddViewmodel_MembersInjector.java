/*
 * Sets the analytics tracker on an already constructed DocumentAddViewmodel by delegating to the
 * base view model's injector. Each injectMembers call asks the Provider again. This is the same
 * field that DocumentAddViewmodel_Factory.get() sets after construction.
 */
package ru.cylatra.rolf.profile.features.documents.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DocumentAddViewmodel_MembersInjector implements MembersInjector<DocumentAddViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentAddViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DocumentAddViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentAddViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DocumentAddViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
