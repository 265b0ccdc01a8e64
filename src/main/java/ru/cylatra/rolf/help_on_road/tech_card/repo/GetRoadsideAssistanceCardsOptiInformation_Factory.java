/*
 * Creates GetRoadsideAssistanceCardsOptiInformation objects for Dagger. get reads one MainApiV3
 * from the kept Provider per call and forwards it through newInstance to the constructor,
 * returning a new object each time.
 */
package ru.cylatra.rolf.help_on_road.tech_card.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetRoadsideAssistanceCardsOptiInformation_Factory implements Factory<GetRoadsideAssistanceCardsOptiInformation> {
  private final Provider<MainApiV3> apiProvider;

  public GetRoadsideAssistanceCardsOptiInformation_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetRoadsideAssistanceCardsOptiInformation get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only stores the Provider; the api lookup is deferred until get is called.
   */
  public static GetRoadsideAssistanceCardsOptiInformation_Factory create(
      Provider<MainApiV3> apiProvider) {
    return new GetRoadsideAssistanceCardsOptiInformation_Factory(apiProvider);
  }

  public static GetRoadsideAssistanceCardsOptiInformation newInstance(MainApiV3 api) {
    return new GetRoadsideAssistanceCardsOptiInformation(api);
  }
}
