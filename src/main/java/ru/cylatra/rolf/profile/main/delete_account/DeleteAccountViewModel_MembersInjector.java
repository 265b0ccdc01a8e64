/*
 * Fills the members of an already constructed DeleteAccountViewModel. The only one is the
 * analytics tracker, which is set through BaseViewModel_MembersInjector because it is declared on
 * the base view model class.
 */
package ru.cylatra.rolf.profile.main.delete_account;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountViewModel_MembersInjector implements MembersInjector<DeleteAccountViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DeleteAccountViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DeleteAccountViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeleteAccountViewModel_MembersInjector(analyticsTrackerProvider);
  }

  // Asks the provider on every call, so calling this again overwrites the tracker with whatever
  // the provider then returns.
  @Override
  public void injectMembers(DeleteAccountViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
