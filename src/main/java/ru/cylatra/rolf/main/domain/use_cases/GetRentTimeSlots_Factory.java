/*
 * Dagger factory for GetRentTimeSlots, holding providers for MainApiV3 and DateUtils. get, create
 * and newInstance all take these two in the order the GetRentTimeSlots constructor expects.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetRentTimeSlots_Factory implements Factory<GetRentTimeSlots> {
  private final Provider<MainApiV3> apiProvider;

  /**
   * DateUtils comes from the graph like the api and is read afresh on each get.
   */
  private final Provider<DateUtils> dateUtilsProvider;

  public GetRentTimeSlots_Factory(Provider<MainApiV3> apiProvider, Provider<DateUtils> dateUtilsProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * The api is pulled first and the DateUtils second, in one call per instance, and both go into a
   * new GetRentTimeSlots.
   */
  @Override
  public GetRentTimeSlots get() {    return newInstance(
        apiProvider.get()        , dateUtilsProvider.get()      );
  }

  public static GetRentTimeSlots_Factory create(Provider<MainApiV3> apiProvider, Provider<DateUtils> dateUtilsProvider) {    return new GetRentTimeSlots_Factory(apiProvider, dateUtilsProvider);
  }

  /**
   * Proxies {@link GetRentTimeSlots#GetRentTimeSlots(MainApiV3, DateUtils)}.
   */
  public static GetRentTimeSlots newInstance(MainApiV3 api, DateUtils dateUtils) {    return new GetRentTimeSlots(api, dateUtils);  }
}
