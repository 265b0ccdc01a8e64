/*
 * Injects the analytics tracker into an already constructed ConfirmCodeViewModel. That is the only
 * field it sets, and the field belongs to the base view model, so the base view model's injector
 * does the write.
 */
package ru.cylatra.rolf.profile.features.edit.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ConfirmCodeViewModel_MembersInjector implements MembersInjector<ConfirmCodeViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ConfirmCodeViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ConfirmCodeViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ConfirmCodeViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeViewModel instance) {
    // Each call asks the provider for a value again instead of reusing one captured earlier.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
