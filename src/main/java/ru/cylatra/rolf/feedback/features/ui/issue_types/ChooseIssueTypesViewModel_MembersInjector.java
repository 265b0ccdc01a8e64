/*
 * Sets the analytics tracker on a ChooseIssueTypesViewModel that already exists, so only its
 * members are filled and no new object is made. It delegates to the BaseViewModel injector, so the
 * tracker lands in the base class field. The provider is read again on every injectMembers call.
 */
package ru.cylatra.rolf.feedback.features.ui.issue_types;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ChooseIssueTypesViewModel_MembersInjector implements MembersInjector<ChooseIssueTypesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChooseIssueTypesViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ChooseIssueTypesViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChooseIssueTypesViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ChooseIssueTypesViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
