/*
 * Injects two fields into an EntriesLeasingFragment that already exists. The analytics tracker is
 * set through the BaseFragment2 injector, and the chat user is assigned directly. Each
 * injectMembers call takes one value from each provider, tracker first and then user.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class EntriesLeasingFragment_MembersInjector implements MembersInjector<EntriesLeasingFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ChatUser> userProvider;

  public EntriesLeasingFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ChatUser> userProvider) {
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<EntriesLeasingFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ChatUser> userProvider) {
    return new EntriesLeasingFragment_MembersInjector(trackerProvider, userProvider);
  }

  @Override
  public void injectMembers(EntriesLeasingFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectUser(instance, userProvider.get());
  }

  /**
   * Writes the field directly, so user must stay non-private and visible from this package.
   */
  public static void injectUser(EntriesLeasingFragment instance, ChatUser user) {
    instance.user = user;
  }
}
