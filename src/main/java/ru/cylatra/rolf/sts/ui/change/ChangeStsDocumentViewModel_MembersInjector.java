/*
 * Injects the analytics tracker into a ChangeStsDocumentViewModel that is already built. It
 * fetches the tracker from its provider each time injectMembers runs.
 */
package ru.cylatra.rolf.sts.ui.change;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ChangeStsDocumentViewModel_MembersInjector implements MembersInjector<ChangeStsDocumentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChangeStsDocumentViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ChangeStsDocumentViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Every call produces a new injector that wraps the given provider.
    return new ChangeStsDocumentViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ChangeStsDocumentViewModel instance) {
    // Uses the base view model's injector, which is the same step the view-model factory performs
    // after calling the constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
