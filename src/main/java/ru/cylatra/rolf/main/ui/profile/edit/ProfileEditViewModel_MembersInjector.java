/*
 * Injects only the analytics tracker into an existing ProfileEditViewModel, through the same
 * BaseViewModel setter that ProfileEditViewModel_Factory.get() uses after construction. The six
 * constructor dependencies are left untouched, so the object must already be built.
 */
package ru.cylatra.rolf.main.ui.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ProfileEditViewModel_MembersInjector implements MembersInjector<ProfileEditViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProfileEditViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ProfileEditViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileEditViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ProfileEditViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
