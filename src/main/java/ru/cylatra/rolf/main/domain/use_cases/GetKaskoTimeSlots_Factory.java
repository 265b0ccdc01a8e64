/*
 * Dagger factory for GetKaskoTimeSlots; it holds a Provider of TimeSlotFilter and turns it into a
 * use case on request, either through get or through the static newInstance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKaskoTimeSlots_Factory implements Factory<GetKaskoTimeSlots> {
  private final Provider<TimeSlotFilter> timeSlotFilterProvider;

  public GetKaskoTimeSlots_Factory(Provider<TimeSlotFilter> timeSlotFilterProvider) {
    this.timeSlotFilterProvider = timeSlotFilterProvider;
  }

  /**
   * A filter is pulled from the provider on each call and handed to a new GetKaskoTimeSlots, whose
   * timestamp state then lives in that filter.
   */
  @Override
  public GetKaskoTimeSlots get() {    return newInstance(
        timeSlotFilterProvider.get()      );
  }

  public static GetKaskoTimeSlots_Factory create(Provider<TimeSlotFilter> timeSlotFilterProvider) {    return new GetKaskoTimeSlots_Factory(timeSlotFilterProvider);
  }

  /**
   * Proxies {@link GetKaskoTimeSlots#GetKaskoTimeSlots(TimeSlotFilter)}.
   */
  public static GetKaskoTimeSlots newInstance(TimeSlotFilter timeSlotFilter) {    return new GetKaskoTimeSlots(timeSlotFilter);  }
}
