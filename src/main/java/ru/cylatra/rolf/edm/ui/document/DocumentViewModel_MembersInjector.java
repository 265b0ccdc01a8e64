/*
 * Sets the AnalyticsTracker on an already built DocumentViewModel by delegating to
 * BaseViewModel_MembersInjector. That tracker is the only member this class fills; constructor
 * dependencies come from the factory.
 */
package ru.cylatra.rolf.edm.ui.document;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DocumentViewModel_MembersInjector implements MembersInjector<DocumentViewModel> {
  /**
   * Queried once per injectMembers call, never cached.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DocumentViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DocumentViewModel instance) {
    // Same step the factory performs after construction, for instances created elsewhere.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
