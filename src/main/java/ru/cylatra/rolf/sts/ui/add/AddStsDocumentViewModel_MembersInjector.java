/*
 * Sets the analytics tracker on an AddStsDocumentViewModel that already exists. It reads a fresh
 * value from its provider on each call.
 */
package ru.cylatra.rolf.sts.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class AddStsDocumentViewModel_MembersInjector implements MembersInjector<AddStsDocumentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AddStsDocumentViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AddStsDocumentViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Each call returns a new injector bound to the given provider.
    return new AddStsDocumentViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AddStsDocumentViewModel instance) {
    // Delegates to the base view model's injector, so the inherited field is filled by the same
    // code the view-model factory uses after construction.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
