/*
 * Produces a new CalendarHandler on each get() call, built from the Context the provider returns
 * at that moment. create only stores the provider, and newInstance builds a handler from a Context
 * the caller already holds.
 */
package ru.cylatra.rolf.service.entry_list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarHandler_Factory implements Factory<CalendarHandler> {
  private final Provider<Context> contextProvider;

  public CalendarHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarHandler get() {
    return newInstance(contextProvider.get());
  }

  public static CalendarHandler_Factory create(Provider<Context> contextProvider) {
    return new CalendarHandler_Factory(contextProvider);
  }

  public static CalendarHandler newInstance(Context context) {
    return new CalendarHandler(context);
  }
}
