/*
 * Injects only the AnalyticsTracker field into an existing SosViewModel, passing the assignment to
 * BaseViewModel's injector. Constructor dependencies are left alone; SosViewModel_Factory supplies
 * those.
 */
package ru.cylatra.rolf.help_on_road.ui.sos;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SosViewModel_MembersInjector implements MembersInjector<SosViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SosViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SosViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SosViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SosViewModel instance) {
    // Asks the provider on every call, so injecting the same instance twice may replace the
    // tracker it held before.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
