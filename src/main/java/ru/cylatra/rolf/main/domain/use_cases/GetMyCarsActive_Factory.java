/*
 * Dagger factory for GetMyCarsActive, which needs both a MainApi and a CarResponseConverter. It
 * keeps one provider for each, and get, create and newInstance all take them in that same order,
 * the order of the GetMyCarsActive constructor.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter;

public final class GetMyCarsActive_Factory implements Factory<GetMyCarsActive> {
  private final Provider<MainApi> apiProvider;

  /**
   * Second dependency, kept alongside apiProvider and read on every get.
   */
  private final Provider<CarResponseConverter> carResponseConverterProvider;

  public GetMyCarsActive_Factory(Provider<MainApi> apiProvider, Provider<CarResponseConverter> carResponseConverterProvider) {
    this.apiProvider = apiProvider;
    this.carResponseConverterProvider = carResponseConverterProvider;
  }

  /**
   * Both providers are queried once per call, api first and then converter, and the pair goes to a
   * new GetMyCarsActive.
   */
  @Override
  public GetMyCarsActive get() {    return newInstance(
        apiProvider.get()        , carResponseConverterProvider.get()      );
  }

  public static GetMyCarsActive_Factory create(Provider<MainApi> apiProvider, Provider<CarResponseConverter> carResponseConverterProvider) {    return new GetMyCarsActive_Factory(apiProvider, carResponseConverterProvider);
  }

  /**
   * Proxies {@link GetMyCarsActive#GetMyCarsActive(MainApi, CarResponseConverter)}.
   */
  public static GetMyCarsActive newInstance(MainApi api, CarResponseConverter carResponseConverter) {    return new GetMyCarsActive(api, carResponseConverter);  }
}
