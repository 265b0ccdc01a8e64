/*
 * Sets the injectable fields of an existing EntryFragment. The analytics tracker is assigned
 * through the base fragment's injector, and the calendar handler is written straight into the
 * fragment's own field. Each injectMembers call reads both providers once, the tracker first and
 * then the calendar handler.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.service.entry_list.CalendarHandler;

public final class EntryFragment_MembersInjector implements MembersInjector<EntryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<CalendarHandler> calendarHandlerProvider;

  public EntryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<CalendarHandler> calendarHandlerProvider) {
    this.trackerProvider = trackerProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
  }

  public static MembersInjector<EntryFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<CalendarHandler> calendarHandlerProvider) {
    return new EntryFragment_MembersInjector(trackerProvider, calendarHandlerProvider);
  }

  @Override
  public void injectMembers(EntryFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The fragment must not use calendarHandler before this runs; until then the field keeps its
    // earlier value.
    injectCalendarHandler(instance, calendarHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so calendarHandler in EntryFragment has to stay non-private and
   * visible from this package.
   */
  public static void injectCalendarHandler(EntryFragment instance,
      CalendarHandler calendarHandler) {
    instance.calendarHandler = calendarHandler;
  }
}
