/*
 * Fills an EntriesServiceOrderFragment's dependencies from two providers. The analytics tracker is
 * set through the base fragment's injector, and the chat user is written directly into the
 * fragment's user field. The providers are stored at creation and read on each injectMembers call.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class EntriesServiceOrderFragment_MembersInjector implements MembersInjector<EntriesServiceOrderFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ChatUser> userProvider;

  public EntriesServiceOrderFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ChatUser> userProvider) {
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<EntriesServiceOrderFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ChatUser> userProvider) {
    return new EntriesServiceOrderFragment_MembersInjector(trackerProvider, userProvider);
  }

  @Override
  public void injectMembers(EntriesServiceOrderFragment instance) {
    // The tracker is set before the user; if the tracker provider throws, the user field is left
    // unset.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectUser(instance, userProvider.get());
  }

  /**
   * This is a direct field write, so the fragment's user field cannot be private.
   */
  public static void injectUser(EntriesServiceOrderFragment instance, ChatUser user) {
    instance.user = user;
  }
}
