/*
 * Fills a DeleteAccountFragment's injected members from two providers kept since construction.
 * injectMembers sets the analytics tracker through BaseFragment2_MembersInjector, which owns that
 * base-class member. It then sets the logout object through injectLogout, which writes the
 * fragment's logout field directly and can also be called on its own.
 */
package ru.cylatra.rolf.profile.main.delete_account;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.Logout;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<Logout> logoutProvider;

  public DeleteAccountFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<Logout> logoutProvider) {
    this.trackerProvider = trackerProvider;
    this.logoutProvider = logoutProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<Logout> logoutProvider) {
    return new DeleteAccountFragment_MembersInjector(trackerProvider, logoutProvider);
  }

  // Sets the base-class tracker first, then the fragment's logout object. Each call reads both
  // providers again.
  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  public static void injectLogout(DeleteAccountFragment instance, Logout logout) {
    instance.logout = logout;
  }
}
