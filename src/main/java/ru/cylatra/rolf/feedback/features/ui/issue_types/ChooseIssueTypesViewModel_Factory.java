/*
 * Builds ChooseIssueTypesViewModel objects for Dagger. get first creates the view model through
 * the no-argument newInstance and then sets its analytics tracker through the shared BaseViewModel
 * injector.
 */
package ru.cylatra.rolf.feedback.features.ui.issue_types;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ChooseIssueTypesViewModel_Factory implements Factory<ChooseIssueTypesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChooseIssueTypesViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChooseIssueTypesViewModel get() {
    ChooseIssueTypesViewModel instance = newInstance();
    // The provider is asked on every get, so each new view model receives whatever tracker the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ChooseIssueTypesViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChooseIssueTypesViewModel_Factory(analyticsTrackerProvider);
  }

  public static ChooseIssueTypesViewModel newInstance() {
    return new ChooseIssueTypesViewModel();
  }
}
