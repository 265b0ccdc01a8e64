/*
 * Fills a TestDriveEntryFragment's injectable fields from three Dagger providers. The constructor
 * and create only store the providers. injectMembers then pulls one value from each provider and
 * writes them in a fixed order: first the analytics tracker through the base fragment's injector,
 * then the calendar handler, then the user. The static setters write one field each, so other
 * wiring code can set a single field without building this injector.
 */
package ru.cylatra.rolf.entry.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.service.entry_list.CalendarHandler;

public final class TestDriveEntryFragment_MembersInjector implements MembersInjector<TestDriveEntryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<CalendarHandler> calendarHandlerProvider;

  private final Provider<ChatUser> userProvider;

  public TestDriveEntryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<CalendarHandler> calendarHandlerProvider, Provider<ChatUser> userProvider) {
    this.trackerProvider = trackerProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<TestDriveEntryFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<CalendarHandler> calendarHandlerProvider,
      Provider<ChatUser> userProvider) {
    return new TestDriveEntryFragment_MembersInjector(trackerProvider, calendarHandlerProvider, userProvider);
  }

  @Override
  public void injectMembers(TestDriveEntryFragment instance) {
    // The base-class field is set before the fragment's own fields. Each get() call runs on every
    // injection, so whether instances are shared is decided by the providers, not here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectCalendarHandler(instance, calendarHandlerProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectCalendarHandler(TestDriveEntryFragment instance,
      CalendarHandler calendarHandler) {
    instance.calendarHandler = calendarHandler;
  }

  public static void injectUser(TestDriveEntryFragment instance, ChatUser user) {
    instance.user = user;
  }
}
