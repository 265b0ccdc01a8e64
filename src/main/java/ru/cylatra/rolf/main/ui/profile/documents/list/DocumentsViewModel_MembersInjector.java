/*
 * Injects only the analytics tracker into an existing DocumentsViewModel, using the same
 * BaseViewModel setter that DocumentsViewModel_Factory.get() calls after construction. It sets no
 * constructor dependencies, so it can only complete an object that is already built.
 */
package ru.cylatra.rolf.main.ui.profile.documents.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DocumentsViewModel_MembersInjector implements MembersInjector<DocumentsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DocumentsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DocumentsViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
