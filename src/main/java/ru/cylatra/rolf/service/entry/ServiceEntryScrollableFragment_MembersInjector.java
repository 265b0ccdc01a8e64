/*
 * Fills three fields of a ServiceEntryScrollableFragment from Dagger providers: the analytics
 * tracker, the calendar handler and the chat user. injectMembers draws one value from each
 * provider in turn and hands it to a static setter. The tracker is written through
 * BaseFragment2_MembersInjector.injectTracker, while the calendar handler and user are written by
 * this class's own setters.
 */
package ru.cylatra.rolf.service.entry;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.service.entry_list.CalendarHandler;

public final class ServiceEntryScrollableFragment_MembersInjector implements MembersInjector<ServiceEntryScrollableFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<CalendarHandler> calendarHandlerProvider;

  private final Provider<ChatUser> userProvider;

  public ServiceEntryScrollableFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<CalendarHandler> calendarHandlerProvider, Provider<ChatUser> userProvider) {
    this.trackerProvider = trackerProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ServiceEntryScrollableFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<CalendarHandler> calendarHandlerProvider,
      Provider<ChatUser> userProvider) {
    return new ServiceEntryScrollableFragment_MembersInjector(trackerProvider, calendarHandlerProvider, userProvider);
  }

  @Override
  public void injectMembers(ServiceEntryScrollableFragment instance) {
    // Each provider's get() runs once per injection, so unscoped bindings give the fragment fresh
    // instances every time it is injected. The tracker goes through BaseFragment2_MembersInjector
    // rather than a setter here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectCalendarHandler(instance, calendarHandlerProvider.get());
    injectUser(instance, userProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It assigns the package-visible
   * field directly.
   */
  public static void injectCalendarHandler(ServiceEntryScrollableFragment instance,
      CalendarHandler calendarHandler) {
    instance.calendarHandler = calendarHandler;
  }

  /**
   * Same pattern as injectCalendarHandler: a plain field write, with any value, null included,
   * stored as passed.
   */
  public static void injectUser(ServiceEntryScrollableFragment instance, ChatUser user) {
    instance.user = user;
  }
}
