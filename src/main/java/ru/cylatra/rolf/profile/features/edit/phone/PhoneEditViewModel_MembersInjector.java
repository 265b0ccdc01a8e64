/*
 * Injects only the AnalyticsTracker into an existing PhoneEditViewModel, passing the write to
 * BaseViewModel_MembersInjector. PhoneEditViewModel_Factory.get() does this same step right after
 * construction.
 */
package ru.cylatra.rolf.profile.features.edit.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PhoneEditViewModel_MembersInjector implements MembersInjector<PhoneEditViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PhoneEditViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PhoneEditViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PhoneEditViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PhoneEditViewModel instance) {
    // The provider is asked for a tracker on every call. Whether the same object comes back
    // depends on the provider's scope.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
