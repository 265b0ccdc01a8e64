/*
 * Fills an EntriesServiceRequestFragment's dependencies from three providers. The analytics
 * tracker is set through the base fragment's injector, then a calendar handler and the chat user
 * are assigned straight to the fragment's fields. injectMembers asks each provider once per call,
 * in that order, and the static helpers let a single field be set on its own.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.service.entry_list.CalendarHandler;

public final class EntriesServiceRequestFragment_MembersInjector implements MembersInjector<EntriesServiceRequestFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<CalendarHandler> calendarHandlerProvider;

  private final Provider<ChatUser> userProvider;

  public EntriesServiceRequestFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<CalendarHandler> calendarHandlerProvider, Provider<ChatUser> userProvider) {
    this.trackerProvider = trackerProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<EntriesServiceRequestFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<CalendarHandler> calendarHandlerProvider,
      Provider<ChatUser> userProvider) {
    return new EntriesServiceRequestFragment_MembersInjector(trackerProvider, calendarHandlerProvider, userProvider);
  }

  @Override
  public void injectMembers(EntriesServiceRequestFragment instance) {
    // The base-class field comes first; a failing tracker provider stops injection before the
    // other two fields are set.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectCalendarHandler(instance, calendarHandlerProvider.get());
    injectUser(instance, userProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null handler is stored as it is.
   */
  public static void injectCalendarHandler(EntriesServiceRequestFragment instance,
      CalendarHandler calendarHandler) {
    instance.calendarHandler = calendarHandler;
  }

  public static void injectUser(EntriesServiceRequestFragment instance, ChatUser user) {
    instance.user = user;
  }
}
