/*
 * Sets the analytics tracker on an existing FineSettingViewModel. It repeats only the field step
 * that FineSettingViewModel_Factory.get performs after construction and leaves the four
 * constructor dependencies alone. Each injectMembers call requests a tracker from the provider
 * again.
 */
package ru.cylatra.rolf.profile.features.fines.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class FineSettingViewModel_MembersInjector implements MembersInjector<FineSettingViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FineSettingViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<FineSettingViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FineSettingViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FineSettingViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
