/*
 * Creates TimeSlotFilter instances from a DateUtils provider. Each get builds a new filter, so a
 * timestamp set through setTimestamp on one filter is never seen by another.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.DateUtils;

public final class TimeSlotFilter_Factory implements Factory<TimeSlotFilter> {
  private final Provider<DateUtils> dateUtilsProvider;

  public TimeSlotFilter_Factory(Provider<DateUtils> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public TimeSlotFilter get() {
    return newInstance(dateUtilsProvider.get());
  }

  public static TimeSlotFilter_Factory create(Provider<DateUtils> dateUtilsProvider) {
    return new TimeSlotFilter_Factory(dateUtilsProvider);
  }

  public static TimeSlotFilter newInstance(DateUtils dateUtils) {
    return new TimeSlotFilter(dateUtils);
  }
}
