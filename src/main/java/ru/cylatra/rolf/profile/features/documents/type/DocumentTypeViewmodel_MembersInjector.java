/*
 * Injects the AnalyticsTracker into an already constructed DocumentTypeViewmodel, getting it from
 * the stored provider on every injectMembers call.
 */
package ru.cylatra.rolf.profile.features.documents.type;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DocumentTypeViewmodel_MembersInjector implements MembersInjector<DocumentTypeViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentTypeViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DocumentTypeViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentTypeViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DocumentTypeViewmodel instance) {
    // Only the tracker is set here. GetAvailableDocuments reaches the view model solely through
    // its constructor, as in DocumentTypeViewmodel_Factory.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
