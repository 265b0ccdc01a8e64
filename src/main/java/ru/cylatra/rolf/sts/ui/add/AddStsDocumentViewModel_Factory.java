/*
 * Creates AddStsDocumentViewModel objects in two steps. First it calls the no-argument
 * constructor, then it sets the analytics tracker inherited from the base view model. The tracker
 * comes from a provider, and that provider is queried on each get.
 */
package ru.cylatra.rolf.sts.ui.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class AddStsDocumentViewModel_Factory implements Factory<AddStsDocumentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AddStsDocumentViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AddStsDocumentViewModel get() {
    AddStsDocumentViewModel instance = newInstance();
    // The tracker is set only after construction. It is therefore not yet in place while the view
    // model's constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static AddStsDocumentViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AddStsDocumentViewModel_Factory(analyticsTrackerProvider);
  }

  /**
   * Returns a bare object with no tracker set. A caller using this directly must inject the
   * tracker itself.
   */
  public static AddStsDocumentViewModel newInstance() {
    return new AddStsDocumentViewModel();
  }
}
