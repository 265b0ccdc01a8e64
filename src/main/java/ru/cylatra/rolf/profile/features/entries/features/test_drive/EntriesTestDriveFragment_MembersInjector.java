/*
 * Fills an EntriesTestDriveFragment's injectable fields from three providers: the analytics
 * tracker, a CalendarHandler and a ChatUser. injectMembers calls get on each provider every time
 * it runs and assigns the results in a fixed order. The tracker goes through
 * BaseFragment2_MembersInjector, and the other two are assigned here. The static inject methods
 * let other code set one field directly.
 */
package ru.cylatra.rolf.profile.features.entries.features.test_drive;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.service.entry_list.CalendarHandler;

public final class EntriesTestDriveFragment_MembersInjector implements MembersInjector<EntriesTestDriveFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<CalendarHandler> calendarHandlerProvider;

  private final Provider<ChatUser> userProvider;

  public EntriesTestDriveFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<CalendarHandler> calendarHandlerProvider, Provider<ChatUser> userProvider) {
    this.trackerProvider = trackerProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<EntriesTestDriveFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<CalendarHandler> calendarHandlerProvider,
      Provider<ChatUser> userProvider) {
    return new EntriesTestDriveFragment_MembersInjector(trackerProvider, calendarHandlerProvider, userProvider);
  }

  @Override
  public void injectMembers(EntriesTestDriveFragment instance) {
    // The tracker is assigned first, through the base fragment's injector, so the base-level field
    // is set before the subclass's own fields.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectCalendarHandler(instance, calendarHandlerProvider.get());
    injectUser(instance, userProvider.get());
  }

  /**
   * Writes the field directly, so calendarHandler must be visible to this package, and no null
   * check is made.
   */
  public static void injectCalendarHandler(EntriesTestDriveFragment instance,
      CalendarHandler calendarHandler) {
    instance.calendarHandler = calendarHandler;
  }

  public static void injectUser(EntriesTestDriveFragment instance, ChatUser user) {
    instance.user = user;
  }
}
