/*
 * Fills the injectable fields of a RentDescriptionFragment that already exists. injectMembers
 * reads one value from each of the three providers and writes them in a fixed order: first the
 * tracker through the BaseFragment2 injector, then the calendar handler and the user directly. The
 * static inject methods let other code set a single field without building this injector.
 */
package ru.cylatra.rolf.rent.entry;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.service.entry_list.CalendarHandler;

public final class RentDescriptionFragment_MembersInjector implements MembersInjector<RentDescriptionFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<CalendarHandler> calendarHandlerProvider;

  private final Provider<ChatUser> userProvider;

  public RentDescriptionFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<CalendarHandler> calendarHandlerProvider, Provider<ChatUser> userProvider) {
    this.trackerProvider = trackerProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<RentDescriptionFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<CalendarHandler> calendarHandlerProvider,
      Provider<ChatUser> userProvider) {
    return new RentDescriptionFragment_MembersInjector(trackerProvider, calendarHandlerProvider, userProvider);
  }

  @Override
  public void injectMembers(RentDescriptionFragment instance) {
    // Sets the tracker through BaseFragment2_MembersInjector, which owns that field, before the
    // fragment's own fields are set.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectCalendarHandler(instance, calendarHandlerProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectCalendarHandler(RentDescriptionFragment instance,
      CalendarHandler calendarHandler) {
    // This is a plain field write, so calendarHandler and user must stay visible within this
    // package and cannot be private.
    instance.calendarHandler = calendarHandler;
  }

  public static void injectUser(RentDescriptionFragment instance, ChatUser user) {
    instance.user = user;
  }
}
