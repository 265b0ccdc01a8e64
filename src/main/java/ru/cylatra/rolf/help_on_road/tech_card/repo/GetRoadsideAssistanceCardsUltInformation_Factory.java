/*
 * Supplies GetRoadsideAssistanceCardsUltInformation to Dagger. On each get, a MainApiV3 is
 * obtained from the stored Provider and passed through newInstance to the constructor, giving a
 * distinct object every time.
 */
package ru.cylatra.rolf.help_on_road.tech_card.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetRoadsideAssistanceCardsUltInformation_Factory implements Factory<GetRoadsideAssistanceCardsUltInformation> {
  private final Provider<MainApiV3> apiProvider;

  public GetRoadsideAssistanceCardsUltInformation_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetRoadsideAssistanceCardsUltInformation get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Just captures the Provider; reading an api from it waits until get executes.
   */
  public static GetRoadsideAssistanceCardsUltInformation_Factory create(
      Provider<MainApiV3> apiProvider) {
    return new GetRoadsideAssistanceCardsUltInformation_Factory(apiProvider);
  }

  public static GetRoadsideAssistanceCardsUltInformation newInstance(MainApiV3 api) {
    return new GetRoadsideAssistanceCardsUltInformation(api);
  }
}
