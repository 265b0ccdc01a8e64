/*
 * Dagger factory for GetTimeSlots, which takes a MainApi and a TimeSlotFilter. Both are held as
 * providers, and get, create and newInstance all keep the constructor's order, api first and
 * filter second.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class GetTimeSlots_Factory implements Factory<GetTimeSlots> {
  private final Provider<MainApi> apiProvider;

  /**
   * The filter is supplied from the graph, so whether it is shared with GetKaskoTimeSlots depends
   * on how TimeSlotFilter is provided.
   */
  private final Provider<TimeSlotFilter> timeSlotFilterProvider;

  public GetTimeSlots_Factory(Provider<MainApi> apiProvider, Provider<TimeSlotFilter> timeSlotFilterProvider) {
    this.apiProvider = apiProvider;
    this.timeSlotFilterProvider = timeSlotFilterProvider;
  }

  /**
   * Each call pulls one api and one filter and builds a new GetTimeSlots from them.
   */
  @Override
  public GetTimeSlots get() {    return newInstance(
        apiProvider.get()        , timeSlotFilterProvider.get()      );
  }

  public static GetTimeSlots_Factory create(Provider<MainApi> apiProvider, Provider<TimeSlotFilter> timeSlotFilterProvider) {    return new GetTimeSlots_Factory(apiProvider, timeSlotFilterProvider);
  }

  /**
   * Proxies {@link GetTimeSlots#GetTimeSlots(MainApi, TimeSlotFilter)}.
   */
  public static GetTimeSlots newInstance(MainApi api, TimeSlotFilter timeSlotFilter) {    return new GetTimeSlots(api, timeSlotFilter);  }
}
