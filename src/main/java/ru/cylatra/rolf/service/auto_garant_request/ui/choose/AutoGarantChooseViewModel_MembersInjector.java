/*
 * Injects the fields of an existing AutoGarantChooseViewModel. The only field this injector sets
 * is the AnalyticsTracker, which it passes to BaseViewModel_MembersInjector from the held provider
 * on each injectMembers call.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class AutoGarantChooseViewModel_MembersInjector implements MembersInjector<AutoGarantChooseViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantChooseViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AutoGarantChooseViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutoGarantChooseViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AutoGarantChooseViewModel instance) {
    // This is the same step AutoGarantChooseViewModel_Factory.get performs after construction, so
    // an instance built through newInstance can be completed here.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
