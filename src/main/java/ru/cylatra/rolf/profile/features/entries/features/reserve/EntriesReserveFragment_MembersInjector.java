/*
 * Fills the dependencies of an EntriesReserveFragment that already exists. injectMembers first
 * sets the analytics tracker through BaseFragment2_MembersInjector. It then takes a ChatUser from
 * userProvider and assigns it to the fragment's user field.
 */
package ru.cylatra.rolf.profile.features.entries.features.reserve;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class EntriesReserveFragment_MembersInjector implements MembersInjector<EntriesReserveFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ChatUser> userProvider;

  public EntriesReserveFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ChatUser> userProvider) {
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<EntriesReserveFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ChatUser> userProvider) {
    return new EntriesReserveFragment_MembersInjector(trackerProvider, userProvider);
  }

  @Override
  public void injectMembers(EntriesReserveFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectUser(instance, userProvider.get());
  }

  /**
   * Writes the field directly, so user has to stay accessible from this package. The value is
   * stored exactly as given, and null is stored as null.
   */
  public static void injectUser(EntriesReserveFragment instance, ChatUser user) {
    instance.user = user;
  }
}
