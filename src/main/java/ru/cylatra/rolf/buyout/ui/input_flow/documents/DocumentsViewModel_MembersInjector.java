/*
 * Sets the injectable fields of a DocumentsViewModel that already exists. The only field handled
 * is the analytics tracker, which is taken from its provider on each injectMembers call and passed
 * to the base view model's injector. DocumentsViewModel_Factory performs the same tracker step
 * itself after calling the constructor.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DocumentsViewModel_MembersInjector implements MembersInjector<DocumentsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentsViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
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
